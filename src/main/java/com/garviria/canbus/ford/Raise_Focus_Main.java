/*
 * Main menu for a family of vehicle profiles. onCreate binds the views, then shows a set of menu
 * buttons chosen by the numeric profile code in CanbusService.mCanbusUser. onClick opens a
 * sub-screen per button, and for several buttons it picks between two activity classes by the same
 * profile code. Other code can reach the live instance through getInstance and push frames. RxData
 * writes a date and time into five text fields, and initDataState writes a sound value into voltv.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Focus_Main extends Activity implements View.OnClickListener {

    private Context mContext;
    /**
     * Static so getInstance can return the running menu; it is cleared in onDestroy.
     */
    private static Raise_Focus_Main mFocusMain;
    private TextView daytv;
    private TextView monthtv;
    private TextView yeartv;
    private TextView honrtv;
    private TextView mintv;
    private TextView voltv;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.focus_main);

        mFocusMain = this;
        mContext = this;
        findView();
        // Runs after findView, once the layout is inflated, because it looks up the buttons by id.
        showItemByCarId(CanbusService.mCanbusUser);
    }

    /*
     * 查找控件
     */
    private void findView() {

        yeartv = (TextView) findViewById(R.id.yeartv);
        monthtv = (TextView) findViewById(R.id.monthtv);
        daytv = (TextView) findViewById(R.id.daytv);
        honrtv = (TextView) findViewById(R.id.honrtv);
        mintv = (TextView) findViewById(R.id.mintv);

        voltv = (TextView) findViewById(R.id.voltv);

        findViewById(R.id.focus_aircon_set).setOnClickListener(this);
        findViewById(R.id.focus_return).setOnClickListener(this);
        findViewById(R.id.focus_sync_set).setOnClickListener(this);
        findViewById(R.id.focus_media_set).setOnClickListener(this);
        findViewById(R.id.focus_soundset).setOnClickListener(this);
        findViewById(R.id.focus_set).setOnClickListener(this);
        findViewById(R.id.focus_taiyaset).setOnClickListener(this);
        findViewById(R.id.focus_cd).setOnClickListener(this);
        findViewById(R.id.focus_radio).setOnClickListener(this);
        findViewById(R.id.focus_menu).setOnClickListener(this);
        findViewById(R.id.focus_tire).setOnClickListener(this);
        findViewById(R.id.focus_hybrid).setOnClickListener(this);
        findViewById(R.id.focus_oil).setOnClickListener(this);
    }

    /*
     * 通过车型来显示button
     */
    private void showItemByCarId(int user) {

        // Each block is an independent if that only ever sets VISIBLE and never hides anything. A
        // button that no matching block names keeps whatever visibility the layout gives it, and a
        // code that matches several blocks gets the union of their buttons.
        if (user == 3005006) {
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);

            // 音效
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
        }
        if (user == 3005007 || user == 3005008) {
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
        }
        // These two blocks read CanbusService.mCanbusUser directly instead of user; onCreate
        // passes that same field, so the result is the same.
        if((CanbusService.mCanbusUser == 3005010)
                ||(CanbusService.mCanbusUser == 3034002)
                ||(CanbusService.mCanbusUser == 3034003)){
            //电台，空调，媒体，设置，音效
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_media_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
        }
        if(CanbusService.mCanbusUser == 3034001){
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
        }
        if (user == 6003001 || user == 5005001 || user == 5005002) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
        }
        if (user == 14009001) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_sync_set).setVisibility(View.VISIBLE);
            // 音效
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_cd).setVisibility(View.VISIBLE);
            // 电台
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
        }
        if (user == 1005001) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_sync_set).setVisibility(View.VISIBLE);
        }
        if ((user == 1005002) ||
                (user == 1005003)
                || (user == 1005004)
                || (user == 1005005)
                || (user == 1005006)
                || (user == 1005007)
                || (user == 1005012)
                || (user == 1005011)
                || (user == 1005025)
                || (user == 1005026)) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
        }
        // Some codes match more than one block. 1005010 matches this block and the one below, so
        // it shows air-con, settings and radio. 1005012 matches the block above and a later one,
        // so it also gets sound and radio.
        if (user == 1005008 || user == 1005010 || user == 1005018 || user == 1005023) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            // 电台
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
        }

        if (user == 1005009) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            // 音效
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
        }

        if (user == 1005010 || user == 1005013 || user == 1005015 || user == 1005016
                || user == 1005020) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
        }

        if (user == 1005012 || user == 1005014 || user == 1005021) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            // 音效
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
        }

        if (user == 1005017) {
            // 空调
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            // 设置
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_sync_set).setVisibility(View.VISIBLE);
            // 音效
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_cd).setVisibility(View.VISIBLE);
            // 电台
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
        }

        // 1005019 is the only code that makes the hybrid button visible, which opens
        // Raise_Focus_Hybrid.
        if (user == 1005019) {
            //空调 有混动信息
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_hybrid).setVisibility(View.VISIBLE);
        }

        if (user == 1005022) {
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_soundset).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_menu).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_radio).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_tire).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_oil).setVisibility(View.VISIBLE);
        }

        if (user == 1005024 ) {
            findViewById(R.id.focus_aircon_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_set).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_menu).setVisibility(View.VISIBLE);

            findViewById(R.id.focus_tire).setVisibility(View.VISIBLE);
            findViewById(R.id.focus_oil).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routing here is independent of showItemByCarId, so a tap is handled by whichever case
     * matches the view id, and the profile checks inside a case decide which class opens.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.focus_return:
                // 返回键
                finish();
                break;

            case R.id.focus_aircon_set:
                // 空调
                startActivity(CanbusAirconContral.class);
                break;

            // For any profile code other than these four, a media tap does nothing.
            case R.id.focus_media_set:
                // 媒体
                if ((CanbusService.mCanbusUser == 3005010) ||
                        (CanbusService.mCanbusUser == 3034001) ||
                        (CanbusService.mCanbusUser == 3034002) ||
                        (CanbusService.mCanbusUser == 3034003)) {
                    startActivity(HiworldFocusCD.class);
                }
                break;

            // The settings button opens one of three activities: a listed 3005xxx or 3034xxx code
            // takes the first branch, 6003001 opens Raise_Fiesta, and every other code falls
            // through to Raise_Focus_Set.
            case R.id.focus_set:
                // 设置
                if ((CanbusService.mCanbusUser == 3005006) ||
                        (CanbusService.mCanbusUser == 3005007) ||
                        (CanbusService.mCanbusUser == 3005008) ||
                        (CanbusService.mCanbusUser == 3005009) ||
                        (CanbusService.mCanbusUser == 3005010) ||
                        (CanbusService.mCanbusUser == 3034001) ||
                        (CanbusService.mCanbusUser == 3034002) ||
                        (CanbusService.mCanbusUser == 3034003)) {
                    startActivity(HiworldFocusSet.class);
                } else if (CanbusService.mCanbusUser == 6003001) {
                    startActivity(Raise_Fiesta.class);
                } else {
                    startActivity(Raise_Focus_Set.class);
                }
                break;

            // Same two-way pattern for sound: the listed codes open Hiworld_18Sharp_Circles_Sound,
            // and all others open Raise_Focus_Sound.
            case R.id.focus_soundset:
                if ((CanbusService.mCanbusUser == 3005006) ||
                        (CanbusService.mCanbusUser == 3005007) ||
                        (CanbusService.mCanbusUser == 3005008) ||
                        (CanbusService.mCanbusUser == 3005010) ||
                        (CanbusService.mCanbusUser == 3034002) ||
                        (CanbusService.mCanbusUser == 3034003)) {
                    startActivity(Hiworld_18Sharp_Circles_Sound.class);
                } else {
                    startActivity(Raise_Focus_Sound.class);
                }
                break;

            // focus_taiyaset and focus_tire both open Raise_Focus_Tire.
            case R.id.focus_taiyaset:
                // 轮胎
                startActivity(Raise_Focus_Tire.class);
                break;

            case R.id.focus_cd:
                startActivity(Raise_Focus_CD.class);
                break;

            // 3005010, 3034002 and 3034003 open HiworldFocusRadio; every other code opens
            // Raise_Focus_Radio.
            case R.id.focus_radio:
                // 电台
                if ((CanbusService.mCanbusUser == 3005010) ||
                        (CanbusService.mCanbusUser == 3034002) ||
                        (CanbusService.mCanbusUser == 3034003)) {
                    startActivity(HiworldFocusRadio.class);
                } else {
                    startActivity(Raise_Focus_Radio.class);
                }
                break;

            // Only code 3005009 opens HiworldFocusSync.
            case R.id.focus_sync_set:
                if (CanbusService.mCanbusUser == 3005009) {
                    startActivity(HiworldFocusSync.class);
                } else {
                    startActivity(Raise_Focus_Sync.class);
                    // The broadcast is sent only in this branch, right after the sync activity is
                    // started.
                    ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x81);
                }
                break;

            case R.id.focus_menu:
                startActivity(Raise_Focus_Seatset.class);
                break;

            case R.id.focus_tire:
                // 轮胎
                startActivity(Raise_Focus_Tire.class);
                break;

            case R.id.focus_hybrid:
                //混动
                startActivity(Raise_Focus_Hybrid.class);
                break;

            case R.id.focus_oil:
                //油耗
                startActivity(Raise_Focus_oil.class);
                break;

            default:
                break;
        }
    }

    /**
     * Bytes 3 to 7 are read as year, month, day, hour and minute, each masked to 0 to 255.
     */
    public void RxData(byte[] frameData) {

        int temp = frameData[3] & 0xff;
        int temp1 = frameData[4] & 0xff;
        int temp2 = frameData[5] & 0xff;
        int temp3 = frameData[6] & 0xff;
        int temp4 = frameData[7] & 0xff;
        // The year byte is a two-digit year after 2000: 5 becomes "2005" and 18 becomes "2018".
        if (temp < 10) {
            yeartv.setText("200" + temp);
        } else {
            yeartv.setText("20" + temp);
        }
        // Month, day, hour and minute are zero-padded to two digits and prefixed with ":", for
        // example 7 becomes ":07" and 12 becomes ":12".
        if (temp1 < 10) {
            monthtv.setText(":" + "0" + temp1);
        } else {
            monthtv.setText(":" + temp1);
        }
        if (temp2 < 10) {
            daytv.setText(":" + "0" + temp2);
        } else {
            daytv.setText(":" + temp2);
        }
        if (temp3 < 10) {
            honrtv.setText(":" + "0" + temp3);
        } else {
            honrtv.setText(":" + temp3);
        }
        if (temp4 < 10) {
            mintv.setText(":" + "0" + temp4);
        } else {
            mintv.setText(":" + temp4);
        }
    }

    public static Raise_Focus_Main getInstance() {
        return mFocusMain;
    }

    /**
     * 启动Activity
     *
     * @param mclass
     */
    private void startActivity(Class<?> mclass) {
        // This private overload wraps the class in an explicit Intent; the call inside goes to the
        // Activity method taking an Intent, not back into this one.
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }

    /**
     * Only a frame whose byte 1 is 0x62 updates the view; byte 7 is shown unscaled after the
     * label.
     */
    public void initDataState(byte[] frameData) {
        if ((frameData[1] & 0xff) == 0x62) {
            int temp = frameData[7] & 0xff;
            voltv.setText("原车声音:" + temp);
        }
    }

    /**
     * After this, getInstance returns null, so code pushing frames into RxData or initDataState
     * must check for null first.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mFocusMain != null) {
            mFocusMain = null;
        }
    }
}

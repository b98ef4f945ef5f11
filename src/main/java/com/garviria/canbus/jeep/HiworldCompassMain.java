/*
 * Menu screen that opens CanbusAirconContral, HiworldCompassSet and one of two sound screens,
 * hiding two entries and choosing Hiworld15CompassSound when CanbusService.mCanbusUser is 3009003.
 * Its static initState routes incoming frames: it reads the frame type in byte 3 and forwards the
 * whole frame to each target screen whose getInstance is not null.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 主菜单：进入空调、车况、音效设置;
 */
public class HiworldCompassMain extends Activity implements View.OnClickListener {

    private Context mContext;
    private HiworldCompassMain compassMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_accord7_main);
        mContext = this;
        compassMain = this;
        findView();
    }

    private void findView() {
        findViewById(R.id.djaccord7_zyg_set).setOnClickListener(this);
        findViewById(R.id.djaccord7_aircon_set).setOnClickListener(this);
        findViewById(R.id.djaccord7_return).setOnClickListener(this);
        findViewById(R.id.djaccord7_body_information).setOnClickListener(this);

        // 3009003 老款：隐藏车况和空调入口
        if (CanbusService.mCanbusUser == 3009003) {
            findViewById(R.id.djaccord7_zyg_set).setVisibility(View.GONE);
            findViewById(R.id.djaccord7_aircon_set).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.djaccord7_return:
                finish();
                break;
            case R.id.djaccord7_aircon_set://空调
                ToolClass.startActivity(mContext, CanbusAirconContral.class);
                break;
            case R.id.djaccord7_zyg_set://车况
                ToolClass.startActivity(mContext, HiworldCompassSet.class);
                break;
            case R.id.djaccord7_body_information:
                // Every user value other than 3009003 opens Hiworld17CompassSound; initState
                // forwards the 0xA6 frame to both sound screens.
                if (CanbusService.mCanbusUser == 3009003) {//老款的音效设置
                    ToolClass.startActivity(mContext, Hiworld15CompassSound.class);
                } else {
                    ToolClass.startActivity(mContext, Hiworld17CompassSound.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks are separate ifs, but byte 3 holds a single value, so a frame reaches at most one
     * branch. Each length test comes first, so && stops before byte 3 or any later offset is read
     * on a short frame; for example, a 5-byte frame of type 0x60 is dropped. A target whose
     * getInstance is null gets nothing.
     */
    public static void initState(byte[] mByte) {
        if (mByte == null) {
            return;
        }
        // Types 0xC1, 0x43, 0x60 and 0x62 all go to HiworldCompassSet, calling initVisibleState
        // before initDataState, and differ only in the minimum length they need: 8, 10, 6 and 8
        // bytes.
        if (mByte.length >= 8 && mByte[3] == (byte) 0xc1) {
            if (HiworldCompassSet.getInstance() != null) {
                HiworldCompassSet.getInstance().initVisibleState(mByte);
                HiworldCompassSet.getInstance().initDataState(mByte);
            }
        }
        if (mByte.length >= 10 && mByte[3] == (byte) 0x43) {
            if (HiworldCompassSet.getInstance() != null) {
                HiworldCompassSet.getInstance().initVisibleState(mByte);
                HiworldCompassSet.getInstance().initDataState(mByte);
            }
        }
        if (mByte.length >= 6 && mByte[3] == (byte) 0x60) {
            if (HiworldCompassSet.getInstance() != null) {
                HiworldCompassSet.getInstance().initVisibleState(mByte);
                HiworldCompassSet.getInstance().initDataState(mByte);
            }
        }
        if (mByte.length >= 8 && mByte[3] == (byte) 0x62) {
            if (HiworldCompassSet.getInstance() != null) {
                HiworldCompassSet.getInstance().initVisibleState(mByte);
                HiworldCompassSet.getInstance().initDataState(mByte);
            }
        }
        // Both sound screens receive frame type 0xA6; only the one that is open has an instance.
        // Both read index 10, so the frame needs at least 11 bytes.
        if (mByte.length >= 11 && mByte[3] == (byte) 0xA6) {
            if (Hiworld17CompassSound.getInstance() != null) {
                Hiworld17CompassSound.getInstance().initDataState(mByte);
            }

            if (Hiworld15CompassSound.getInstance() != null) {
                Hiworld15CompassSound.getInstance().initDataState(mByte);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

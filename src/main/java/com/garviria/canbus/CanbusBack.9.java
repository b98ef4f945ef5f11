package com.garviria.canbus;

import Xydvr.Application;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.IPowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.LogUtil;
import com.garviria.canbus.tool.ToolClass;

public class CanbusBack implements View.OnClickListener {
    private static Context mContext;
    private int mBackcarSource;

    private static int lamp_sta = 0;
    private static int lamp_stahd = 0;
    private static int bcstype_check_temphd = 0;
    private int mBackSta = 0;
    private static int backstartflag = 0;
    private int writeBackColorSta = 0;

    private int mBar_contrast_int;
    private int mBar_brightness_int;
    private int mBar_saturation_int;
    private int mBar_gain_int;
    private int mBar_brightness_int_2;
    private int mBar_contrast_int_lamp;
    private int mBar_brightness_int_lamp;
    private int mBar_saturation_int_lamp;
    private int mBar_gain_int_lamp;
    private int mBar_contrast_int_last;
    private int mBar_brightness_int_last;
    private int mBar_saturation_int_last;
    private int mBar_gain_int_last;
    private int mBar_contrast_int_last_lamp;
    private int mBar_brightness_int_last_lamp;
    private int mBar_gain_int_last_lamp;
    private int mBar_brightness_int_lamp_2;

    private int mBar_contrast_inthd;
    private int mBar_brightness_inthd;
    private int mBar_saturation_inthd;
    private int mBar_contrast_int_lamphd;
    private int mBar_brightness_int_lamphd;
    private int mBar_saturation_int_lamphd;
    private int mBar_saturation_int_last_lamp;
    private int mbright;
    private int mcontrast;
    private int msaturation;
    private int box_temp;

    private TextView contrast_textview;
    private TextView brightness_textview;
    private TextView saturation_textview;
    private TextView brightness_textview_2;
    private TextView contrast_textview_lamp;
    private TextView brightness_textview_lamp;
    private TextView saturation_textview_lamp;
    private TextView brightness_textview_lamp_2;
    private SeekBar mBar_contrast;
    private SeekBar mBar_brightness;
    private SeekBar mBar_saturation;
    private SeekBar mBar_brightness_2;
    private SeekBar mBar_contrast_lamp;
    private SeekBar mBar_brightness_lamp;
    private SeekBar mBar_saturation_lamp;
    private SeekBar mBar_brightness_lamp_2;
    private byte[] bufRead;
    private boolean setColor_flag;
    private SeekBar mBar_contrasthd;
    private SeekBar mBar_brightnesshd;
    private SeekBar mBar_saturationhd;
    private SeekBar mBar_contrast_lamphd;
    private SeekBar mBar_brightness_lamphd;
    private SeekBar mBar_saturation_lamphd;

    private byte[] metabuf;

    public void initBack(int sta, int mtype) {
        if (sta == 1) {
            mBackSta = 1;
            backstartflag = 1;
            writeBackColorSta = 1;

            // Both reserved buffers are refreshed on entry, before the delayed jobs that read them
            // are posted.
            AtcMetazone.readreserved(bufRead, bufRead.length);
            // Source 3 schedules none of the query, back or metazone jobs; the exit path removes
            // the query job only for other sources for the same reason.
            if(mBackcarSource != 3 ){
                QueryHandler.postDelayed(QueryRunnable, 200);
            }
            AtcMetazone.readreserved(metabuf, metabuf.length);
            if(mBackcarSource != 3 ){
                // Pending back jobs are cleared before a new one is posted, so entering reverse
                // twice in a row leaves only one job, 2000 ms out.
                BackHandler.removeCallbacksAndMessages(null);
                BackHandler.postDelayed(BackRunnable, 2000);
            }
            if (mBackcarSource != 3) {
                ReadmtzHandler.postDelayed(ReadmtzRunnable, 100);
            }

            box_temp = Settings.System.getInt(mContext.getContentResolver(), "BackcarBox", 1);
            lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
            // The same "Headlamp" key is read with different defaults, 0 and 1, so the normal and
            // HD paths disagree when the setting is absent.
            lamp_stahd = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 1);
            mseekHandler.sendEmptyMessage(lamp_sta);
            mseekHandlerhd.sendEmptyMessage(lamp_stahd);

        } else {
            mBackSta = 0;
            backstartflag = 0;
            removeBackView();

            // Every delayed entry job is cancelled on exit so none of them runs after the back
            // view is removed.
            if (postresetcolorhdHandler != null) {
                postresetcolorhdHandler.removeCallbacks(postresetcolorhdrunnable);
            }
            if (QueryHandler != null && mBackcarSource != 3) {
                QueryHandler.removeCallbacks(QueryRunnable);
            }
            if (BackHandler != null) {
                BackHandler.removeCallbacks(BackRunnable);
            }
            if (ReadmtzHandler != null) {
                ReadmtzHandler.removeCallbacks(ReadmtzRunnable);
            }
            if (MoreColorHandler != null) {
                MoreColorHandler.removeCallbacks(MoreColorRunnable);
            }
            // MoreColorHandler is used without a null check here, so it must be set before the
            // first exit from reverse.
            MoreColorHandler.postDelayed(MoreColorRunnable, 500);

            // The screen colour is restored and the video channel switched before any data is
            // saved; the serial port is closed last.
            SetBackOutColor();
            H2_right(mtype);
            // Colour data is saved only once per entry: writeBackColorSta is set on entry and
            // cleared here, so a second exit without a new entry writes nothing.
            if(writeBackColorSta == 1)
            {
                writeBackColorSta = 0;
                WriteBackcarColorData();
                WriteBackcarColorDatahd();
            }
            mApplication.closeSerialPort();
        }
    }

    private int checkMeta(byte hexcolor, int colorint, int changestate) {
        int mm = hexcolor & 0xFF;
        // Bytes 0 and 0xFF are treated as unset, so the caller's colorint is returned unchanged;
        // changestate 0 returns the raw byte as is.
        if (mm != 0 && mm != 0xff) {
            if (changestate == 0) {
                colorint = mm;
            } else {
                // Scales a raw byte in 1..254 to 0..99 with integer division, e.g. 128 * 100 / 255
                // = 50; 254 gives 99, so 100 is never reached.
                mm = mm * 100 / 255;
                colorint = mm;
            }
        }
        return colorint;
    }


    /**
     * 倒车仪表色彩同步
     */
    public void ArmBackInColor(boolean ACCon) {

        mBar_contrast_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_contrast_int", 2);
        mBar_brightness_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_brightness_int", 4);
        mBar_saturation_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_saturation_int", 1);
        mBar_gain_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_gain_int", 1);

        // The *_last copies hold the values loaded here, so later changes can be compared with
        // them.
        mBar_contrast_int_last = mBar_contrast_int;
        mBar_brightness_int_last = mBar_brightness_int;
        mBar_saturation_int_last = mBar_saturation_int;
        mBar_gain_int_last = mBar_gain_int;

        mBar_contrast_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_contrast_int_lamp", 2);
        mBar_brightness_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_brightness_int_lamp", 4);
        mBar_saturation_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_saturation_int_lamp", 5);
        mBar_gain_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_gain_int_lamp", 1);

        mBar_contrast_int_last_lamp = mBar_contrast_int_lamp;
        mBar_brightness_int_last_lamp = mBar_brightness_int_lamp;
        mBar_saturation_int_last_lamp = mBar_saturation_int_lamp;
        mBar_gain_int_last_lamp = mBar_gain_int_lamp;
        // The lamp state decides which of the two saved colour sets is sent when ACCon is true.
        lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
        //为真时按小灯状态把保存的色彩值写给jni服务
        if (ACCon) {

            if (lamp_sta == 0) {
                send_jni_server(0x0c, mBar_contrast_int);
                send_jni_server(0x09, mBar_brightness_int);
                send_jni_server(0x0a, mBar_saturation_int);
                send_jni_server(0x92, mBar_gain_int);
            } else {
                send_jni_server(0x0c, mBar_contrast_int_lamp);
                send_jni_server(0x09, mBar_brightness_int_lamp);
                send_jni_server(0x0a, mBar_saturation_int_lamp);
                send_jni_server(0x92, mBar_gain_int_lamp);
            }
        }
    }

    /**
     * 进入倒车时读取并设置色彩
     */
    private void SetBackInColor() {

        //同步到arm
        ArmBackInColor(false);
        ArmBackInColor1(false);
        // The reserved-area colours are applied only while reverse is active.
        if (mBackSta == 1) {
            setColor();
            setColorhd();
        }

    }

    /**
     * 退出倒车时恢复屏幕亮度和色彩
     */
    private void SetBackOutColor() {
        // bufRead must already hold the reserved-area data read in initBack and be longer than 10
        // bytes; index 9 is skipped, and saturation comes from index 10.
        mbright = bufRead[7] & 0xff;
        mcontrast = bufRead[8] & 0xff;
        msaturation = bufRead[10] & 0xff;

        LogUtil.d("666", "backout readMetazone: mbright=" + mbright + " mcontrast=" + mcontrast + " msaturation=" + msaturation);

        int b = 254;
        // Lamp state 0 uses "lightOnBrightness" and 1 uses "lightOffBrightness"; any other value
        // keeps the 254 fallback.
        lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
        if (lamp_sta == 0) {
            b = Settings.System.getInt(mContext.getContentResolver(), "lightOnBrightness", 254);
        } else if (lamp_sta == 1) {
            b = Settings.System.getInt(mContext.getContentResolver(), "lightOffBrightness", 0);
        }

        LogUtil.d("666", "brightness=" + b);
        // A failed brightness override is ignored so the colour restore below still runs.
        try {
            mPower.setTemporaryScreenBrightnessSettingOverride(b);
        } catch (RemoteException e) {
        }

        // As with the other reserved bytes, 0 and 0xFF mean unset and restore index 4.
        if (mbright == 0 || mbright == 0xff) {
            mbright = 4;
        }

        if (mcontrast == 0 || mcontrast == 0xff) {
            mcontrast = 4;
        }

        if (msaturation == 0 || msaturation == 0xff) {
            msaturation = 4;
        }

        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mbright);
        CanbusService.mMiraVisionJni.setContrastIndex(mcontrast);
        CanbusService.mMiraVisionJni.setSaturationIndex(msaturation);
        LogUtil.d("666", "backout: mbright=" + mbright + " mcontrast=" + mcontrast + " msaturation=" + msaturation);

    }

    private void setColorhd() {
        // Bit 0 of byte 344 picks which message mseekHandlerhd gets, 2 or 3, before the HD values
        // are loaded.
        bcstype_check_temphd = (bufRead[344] & 0x01);
        if (bcstype_check_temphd == 0) {
            mseekHandlerhd.sendEmptyMessage(2);
        } else {
            mseekHandlerhd.sendEmptyMessage(3);
        }
        mBar_contrast_inthd = (bufRead[337] & 0xff);
        mBar_brightness_inthd = (bufRead[339] & 0xff);
        mBar_saturation_inthd = (bufRead[338] & 0xff);
        mBar_contrast_int_lamphd = (bufRead[340] & 0xff);
        mBar_brightness_int_lamphd = (bufRead[341] & 0xff);
        mBar_saturation_int_lamphd = (bufRead[342] & 0xff);
        if (mBar_contrast_inthd == 0) {
            mBar_contrast_inthd = 0x73;
        }
        if (mBar_brightness_inthd == 0) {
            mBar_brightness_inthd = 0x68;
        }
        if (mBar_saturation_inthd == 0) {
            mBar_saturation_inthd = 0x52;
        }
        if (mBar_contrast_int_lamphd == 0) {
            mBar_contrast_int_lamphd = 0x73;
        }
        if (mBar_brightness_int_lamphd == 0) {
            mBar_brightness_int_lamphd = 0x68;
        }
        if (mBar_saturation_int_lamphd == 0) {
            mBar_saturation_int_lamphd = 0x52;
        }
        // The HD values are pushed to the bars first, then read back from them, so the bar range
        // clamps what is sent to the jni server.
        setBackColorhd();
        postresetcolorhdHandler.postDelayed(postresetcolorhdrunnable, 1000);
        try {
            mPower.setTemporaryScreenBrightnessSettingOverride(252);
        } catch (RemoteException e) {
        }
    }

    private void setColor() {
        setColor_flag = true;
        // Source 1 uses a 0..9 scale read from one set of reserved offsets; every other source
        // uses 0..255 from a different block, so the offsets and defaults must stay paired with
        // the scale.
        if (mBackcarSource == 1) {
            mBar_contrast.setMax(9);
            mBar_brightness.setMax(9);
            mBar_saturation.setMax(9);

            mBar_brightness_2.setMax(9);
            mBar_contrast_lamp.setMax(9);
            mBar_brightness_lamp.setMax(9);
            mBar_saturation_lamp.setMax(9);

            mBar_brightness_lamp_2.setMax(9);
            mBar_contrast_int = (bufRead[32] & 0xff);
            mBar_brightness_int = (bufRead[29] & 0xff);
            mBar_saturation_int = (bufRead[33] & 0xff);

            mBar_brightness_int_2 = (bufRead[307] & 0xff);
            mBar_contrast_int_lamp = (bufRead[260] & 0xff);
            mBar_brightness_int_lamp = (bufRead[261] & 0xff);
            mBar_saturation_int_lamp = (bufRead[262] & 0xff);
            mBar_brightness_int_lamp_2 = (bufRead[308] & 0xff);

            // A zero byte means the reserved area was never written, so a per-field default is
            // used instead; lamp saturation defaults to 5 while normal saturation defaults to 1.
            if (mBar_contrast_int == 0) {
                mBar_contrast_int = 2;
            }
            if (mBar_brightness_int == 0) {
                mBar_brightness_int = 4;
            }
            if (mBar_saturation_int == 0) {
                mBar_saturation_int = 1;
            }
            if (mBar_brightness_int_2 == 0) {
                mBar_brightness_int_2 = 5;
            }
            if (mBar_contrast_int_lamp == 0) {
                mBar_contrast_int_lamp = 2;
            }
            if (mBar_brightness_int_lamp == 0) {
                mBar_brightness_int_lamp = 4;
            }
            if (mBar_saturation_int_lamp == 0) {
                mBar_saturation_int_lamp = 5;
            }
            if (mBar_brightness_int_lamp_2 == 0) {
                mBar_brightness_int_lamp_2 = 1;
            }


        } else {
            mBar_contrast.setMax(255);
            mBar_brightness.setMax(255);
            mBar_saturation.setMax(255);
            mBar_contrast_lamp.setMax(255);
            mBar_brightness_lamp.setMax(255);
            mBar_saturation_lamp.setMax(255);
            mBar_contrast_int = (bufRead[291] & 0xff);
            mBar_brightness_int = (bufRead[292] & 0xff);
            mBar_saturation_int = (bufRead[293] & 0xff);
            mBar_contrast_int_lamp = (bufRead[294] & 0xff);
            mBar_brightness_int_lamp = (bufRead[295] & 0xff);
            mBar_saturation_int_lamp = (bufRead[296] & 0xff);

            // On the 0..255 scale an unwritten field falls back to 0x80, the midpoint.
            if (mBar_contrast_int == 0) {
                mBar_contrast_int = 0x80;
            }
            if (mBar_brightness_int == 0) {
                mBar_brightness_int = 0x80;
            }
            if (mBar_saturation_int == 0) {
                mBar_saturation_int = 0x80;
            }
            if (mBar_contrast_int_lamp == 0) {
                mBar_contrast_int_lamp = 0x80;
            }
            if (mBar_brightness_int_lamp == 0) {
                mBar_brightness_int_lamp = 0x80;
            }
            if (mBar_saturation_int_lamp == 0) {
                mBar_saturation_int_lamp = 0x80;
            }
        }

        // A stored value of 1 puts the bar at 0 and writes the label directly, so the lowest step
        // still shows "1" instead of whatever the bar listener would show for 0.
        if (mBar_contrast_int == 1) {
            mBar_contrast.setProgress(0);
            contrast_textview.setText("" + mBar_contrast_int);
        } else {
            mBar_contrast.setProgress(mBar_contrast_int);
        }

        if (mBar_brightness_int == 1) {
            mBar_brightness.setProgress(0);
            brightness_textview.setText("" + mBar_brightness_int);
        } else {
            mBar_brightness.setProgress(mBar_brightness_int);
        }

        if (mBar_brightness_int_2 == 1) {
            mBar_brightness_2.setProgress(0);
            brightness_textview_2.setText("" + mBar_brightness_int_2);
        } else {
            mBar_brightness_2.setProgress(mBar_brightness_int_2);
        }

        if (mBar_saturation_int == 1) {
            mBar_saturation.setProgress(0);
            saturation_textview.setText("" + mBar_saturation_int);
        } else {
            mBar_saturation.setProgress(mBar_saturation_int);
        }

        if (mBar_contrast_int_lamp == 1) {
            mBar_contrast_lamp.setProgress(0);
            contrast_textview_lamp.setText("" + mBar_contrast_int_lamp);
        } else {
            mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
        }

        if (mBar_brightness_int_lamp == 1) {
            mBar_brightness_lamp.setProgress(0);
            brightness_textview_lamp.setText("" + mBar_brightness_int_lamp);
        } else {
            mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
        }

        if (mBar_brightness_int_lamp_2 == 1) {
            mBar_brightness_lamp_2.setProgress(0);
            brightness_textview_lamp_2.setText("" + mBar_brightness_int_lamp_2);
        } else {
            mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
        }

        if (mBar_saturation_int_lamp == 1) {
            mBar_saturation_lamp.setProgress(0);
            saturation_textview_lamp.setText("" + mBar_saturation_int_lamp);
        } else {
            mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
        }
        // The colour is applied only after every bar and label is set, so setBackColor sees the
        // values just read for the current lamp state.
        setBackColor();
        // The temporary brightness override of 252 stays in place until SetBackOutColor sets a
        // lamp-dependent value on exit.
        try {
            mPower.setTemporaryScreenBrightnessSettingOverride(252);
        } catch (RemoteException e) {
        }

    }

    /**
     * 按小灯状态设置色彩值
     */
    private void setBackColor() {
        setColor_flag = false;
        if (lamp_sta == 0) {
            // Source 1 uses small index values (seek bars max 9) that go straight to the
            // MiraVision index setters without scaling.
            if (mBackcarSource == 1) {
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int);
                CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int);
                CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int);
                setBrightness2_Color(mBar_brightness_int_2);
            } else {
                // Sources other than 1 keep values on a 0..255 scale, which is halved here before
                // sending, e.g. 0x80 becomes 0x40.
                sendColorMessage(0x11, mBar_contrast_int / 2);
                // Halving maps 0..255 onto 0..127, and subtracting 0x40 centres brightness on
                // zero, e.g. stored 0x80 gives 0x40 - 0x40 = 0, 255 gives 63, and 0 would give
                // -64.
                sendColorMessage(0x10, mBar_brightness_int / 2 - 0x40);
                sendColorMessage(0x12, mBar_saturation_int / 2);
            }

        } else {
            if (mBackcarSource == 1) {
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int_lamp);
                CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int_lamp);
                CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int_lamp);
                setBrightness2_Color(mBar_brightness_int_lamp_2);
            } else {
                sendColorMessage(0x11, mBar_contrast_int_lamp / 2);
                sendColorMessage(0x10, mBar_brightness_int_lamp / 2 - 0x40);
                sendColorMessage(0x12, mBar_saturation_int_lamp / 2);
            }

        }
    }

    private void setBackColorhd() {
        AtcMetazone.readreserved(metabuf, metabuf.length);
        if (mBackcarSource == 2) {

            mBar_contrasthd.setProgress(mBar_contrast_inthd);
            mBar_brightnesshd.setProgress(mBar_brightness_inthd);
            mBar_saturationhd.setProgress(mBar_saturation_inthd);
            mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
            mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
            mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);

            lamp_stahd = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 1);

            // Only source 2 reaches this branch; the lamp state read here defaults to 1, unlike
            // the default of 0 used elsewhere, so a missing "Headlamp" setting selects the lamp
            // values.
            if (lamp_stahd == 0) {
                mBar_contrast_inthd = Integer.valueOf(mBar_contrasthd.getProgress());
                mBar_brightness_inthd = Integer.valueOf(mBar_brightnesshd.getProgress());
                mBar_saturation_inthd = Integer.valueOf(mBar_saturationhd.getProgress());
                send_jni_server(0x0c, mBar_contrast_inthd);
                send_jni_server(0x09, mBar_brightness_inthd);
                send_jni_server(0x0a, mBar_saturation_inthd);
            } else {
                mBar_contrast_int_lamphd = Integer.valueOf(mBar_contrast_lamphd.getProgress());
                mBar_brightness_int_lamphd = Integer.valueOf(mBar_brightness_lamphd.getProgress());
                mBar_saturation_int_lamphd = Integer.valueOf(mBar_saturation_lamphd.getProgress());
                send_jni_server(0x0c, mBar_contrast_int_lamphd);
                send_jni_server(0x09, mBar_brightness_int_lamphd);
                send_jni_server(0x0a, mBar_saturation_int_lamphd);
            }
        }
    }

    private Application mApplication;
    private IPowerManager mPower;

    private Handler reinitHandler;
    private Runnable XBS_h2_right;
    //退出倒车时按类型切换到右视频通道
    private void H2_right(int mtype) {
        switch (mtype) {
            // Only this type switches to the right video channel on exit: it notifies the MCU,
            // enters the channel and schedules XBS_h2_right 600 ms later.
            case 4013002:
                ToolClass.sendBroadcastToMcu(mContext, 0x0E, 1, 1, 1);
                ToolClass.enterRightVideo(1, mContext);
                reinitHandler.postDelayed(XBS_h2_right, 600);
                break;
            default:
                break;
        }
    }


    private Handler postresetcolorhdHandler;
    private Runnable postresetcolorhdrunnable;

    @SuppressLint("HandlerLeak")
    private Handler mseekHandler;


    @SuppressLint("HandlerLeak")
    private Handler mseekHandlerhd;


    private Handler MoreColorHandler;
    private Runnable MoreColorRunnable;
    private Handler QueryHandler;
    private Runnable QueryRunnable;

    private Handler BackHandler;
    private Runnable BackRunnable;


    private Handler ReadmtzHandler;
    private Runnable ReadmtzRunnable;

}

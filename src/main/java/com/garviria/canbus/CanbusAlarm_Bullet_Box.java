/*
 * Shows a short-lived floating overlay popup with volume, sound-setting, power/source, door-alarm
 * or PM2.5 text, built from byte frames received from the microcontroller. The constructor reads
 * the screen type, then findView builds the window parameters and inflates the popup, and
 * UpdateView restyles it for the current profile value. RxData picks a parser by the user code;
 * each parser checks the frame length and command byte, fills the text views, and calls
 * showAlarmView or removeAlarmView. showAlarmView restarts a 3-second timer that removes the
 * popup, and adds the view only when it is not already marked as shown and the "Bulletbox" system
 * setting is 0.
 */
package com.garviria.canbus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.tool.ToolClass;

public class CanbusAlarm_Bullet_Box {

    private WindowManager mWManager;
    private WindowManager.LayoutParams mWMParams;
    private View mAlarmView;
    /**
     * 1 after showAlarmView has added the view to the window manager, 0 after removeAlarmView; it
     * keeps the same view from being added twice.
     */
    private int alarmDisFlag;
    private Context mContext;
    /**
     * Screen type from ToolClass.getScreen; findView uses it to choose the popup's size and
     * position.
     */
    private int mScreen = 0;
    private TextView tv_one, tv_two, tv_three;
    private LinearLayout topll, alarm_bulletll;
    /**
     * PM2.5 level (0 to 3) taken from the low two bits of da[3] in the last 0x28 frame; OD_DN_A5
     * compares 0x27 frames against it, and 0x27 frames never change it.
     */
    private int flag = 0;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this class must be
     * created on a thread that has one, and the hide runnable runs on that thread.
     */
    private Handler delayHandler = new Handler();
    private Runnable delayrunnable = new Runnable() {
        public void run() {
            removeAlarmView();
        }
    };

    public CanbusAlarm_Bullet_Box(Context context) {
        mContext = context;
        mScreen = ToolClass.getScreen(mContext);

        findView();

        // Any touch-down closes the popup at once, and returning false leaves the event
        // unconsumed.
        mAlarmView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        removeAlarmView();
                        break;
                    }
                }
                return false;
            }
        });
    }

    /***************** 动态获取View ***************/
    private void findView() {
        mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The parameters are built once; the constructor is the only caller of findView, so this
        // block runs once per instance.
        if (mWMParams == null) {
            mWMParams = new WindowManager.LayoutParams();
            // TYPE_PHONE puts the popup above apps, FLAG_NOT_FOCUSABLE leaves key input with the
            // app underneath, and FLAG_NOT_TOUCH_MODAL passes touches outside the popup to the
            // windows behind it.
            mWMParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            mWMParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            // Screen types 1 and 2 always get 800x300; type 3 and any other type are split again
            // by profile value. Example: type 3 with profile 6001001 gives 250x100 at y 700.
            if (mScreen == 1 || mScreen == 2) {
                mWMParams.width = 800;
                mWMParams.height = 300;
                mWMParams.x = 0;
                mWMParams.y = 70;
            } else if (mScreen == 3) {
                if (ToolClass.getPvCansetValue() == 6001001
                        || ToolClass.getPvCansetValue() == 6001002
                        || ToolClass.getPvCansetValue() == 3002010) {
                    mWMParams.width = 250;
                    mWMParams.height = 100;
                    mWMParams.x = 0;
                    mWMParams.y = 700;
                } else {
                    mWMParams.width = 800;
                    mWMParams.height = 500;
                    mWMParams.x = 0;
                    mWMParams.y = 70;
                }
            } else {
                if (ToolClass.getPvCansetValue() == 22005001
                        || ToolClass.getPvCansetValue() == 22004003
                        || ToolClass.getPvCansetValue() == 14011001
                        || ToolClass.getPvCansetValue() == 3002006
                        || ToolClass.getPvCansetValue() == 3002007
                        || ToolClass.getPvCansetValue() == 3002008
                        || ToolClass.getPvCansetValue() == 22005002
                ) {
                    mWMParams.width = 250;
                    mWMParams.height = 100;
                    mWMParams.x = 0;
                    mWMParams.y = 500;
                } else {
                    mWMParams.width = 600;
                    mWMParams.height = 300;
                    mWMParams.x = 0;
                    mWMParams.y = 100;
                }
            }
            mWMParams.format = PixelFormat.RGBA_8888;
            // With BOTTOM gravity, y is measured upward from the bottom edge, so larger y values
            // place the popup higher.
            mWMParams.gravity = Gravity.BOTTOM;
        }
        // The layout is inflated without a parent, so the window size comes from mWMParams rather
        // than from the layout's root attributes.
        mAlarmView = LayoutInflater.from(mContext).inflate(R.layout.public_alarm_bullet_box, null);
        tv_one = (TextView) mAlarmView.findViewById(R.id.tv_one);
        tv_two = (TextView) mAlarmView.findViewById(R.id.tv_two);
        tv_three = (TextView) mAlarmView.findViewById(R.id.tv_three);
        topll = (LinearLayout) mAlarmView.findViewById(R.id.topll);
        alarm_bulletll = (LinearLayout) mAlarmView.findViewById(R.id.alarm_bulletll);
        UpdateView();
    }

    /**
     * Only the listed profile values change the look: each swaps the background, hides topll and
     * enlarges tv_one. Any other value keeps the layout as inflated.
     */
    private void UpdateView() {
        if (ToolClass.getPvCansetValue() == 22005001
                || ToolClass.getPvCansetValue() == 22004003
                || ToolClass.getPvCansetValue() == 22005002
        ) {
            alarm_bulletll.setBackgroundResource(R.drawable.debugbj);
            topll.setVisibility(View.GONE);
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
            tv_one.setY(15);
        }
        if (ToolClass.getPvCansetValue() == 14011001) {
            alarm_bulletll.setBackgroundResource(R.drawable.anniu_d);
            topll.setVisibility(View.GONE);
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
            tv_one.setY(15);
        }
        if (ToolClass.getPvCansetValue() == 6001001
                || ToolClass.getPvCansetValue() == 6001002
                || ToolClass.getPvCansetValue() == 3002006
                || ToolClass.getPvCansetValue() == 3002010) {
            alarm_bulletll.setBackgroundResource(R.drawable.anniu_n);
            topll.setVisibility(View.GONE);
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
            tv_one.setY(15);
        }
        // These two profiles also restyle tv_two and tv_three because hiworld_Crown_High_Vol_Dis
        // writes to all three lines.
        if (ToolClass.getPvCansetValue() == 3002007
                || ToolClass.getPvCansetValue() == 3002008) {
            alarm_bulletll.setBackgroundResource(R.drawable.anniu_d);
            topll.setVisibility(View.GONE);
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv_one.setGravity(Gravity.CENTER_VERTICAL);
            tv_one.setY(15);

            tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_two.setGravity(Gravity.CENTER_VERTICAL);
            tv_two.setY(15);

            tv_three.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            tv_three.setGravity(Gravity.CENTER);
            tv_three.setY(15);

        }
    }

    /**************************对外接口**************************/
    /**
     * 接收单片机发送过来的数据
     */
    public void RxData(byte[] da, int user) {
        // The user code passed in chooses the parser, and any code not listed here is ignored.
        // Codes that share a parser fall through to the same case.
        switch (user) {
            case 1010013:
                Raise_20_Mazida_3_Hi(da);
                break;
            case 3002006:
                hiworld_Crown_Vol_Dis(da);
                break;
            case 3002007:
            case 3002008:
                hiworld_Crown_High_Vol_Dis(da);
                break;
            case 3002010:
                hiworld_Lexus_Vol_Box(da);
                break;
            case 6001001:
            case 6001002:
                daojun_12Crown_Vol_Box(da);
                break;
            case 14011001:
                luzheng_Subaru_Sound_Box(da);
                break;
            case 22004003:
            case 22005001:
            case 22005002:
                BaoSJ_12_CROWN(da);
                break;
            case 7025001:
                OD_DN_A5(da);
                break;
        }
    }

    /**
     * 音量弹框
     */
    private void daojun_12Crown_Vol_Box(byte[] da) {
        // Accepts frames with command byte 0x31 in da[1]; the volume is da[6] read unsigned, so
        // 0x14 shows "VOL: 20".
        if (da.length >= 7 && (da[1] & 0xff) == 0x31) {
            int volVal = da[6] & 0xff;
            tv_one.setText("VOL: " + volVal);
            showAlarmView();
        }
    }

    /**
     * 音量弹框
     */
    private void hiworld_Lexus_Vol_Box(byte[] da) {
        // Accepts frames with 0x83 in da[3]; the volume is the low seven bits of da[5], so 0x95
        // shows "VOL: 21".
        if (da.length >= 6 && (da[3] & 0xff) == 0x83) {
            int volVal = da[5] & 0x7f;
            tv_one.setText("VOL: " + volVal);
            showAlarmView();
        }
    }

    /**
     * 音效弹框
     */
    private void luzheng_Subaru_Sound_Box(byte[] da) {
        // da[9] selects which setting is shown. Fader and balance are raw indexes 0 to 18 into
        // 19-entry tables with "0" at index 9. Bass, treble and mid are the raw value minus 3,
        // indexing 13-entry tables with "0" at index 6. Example: da[5] = 12 gives index 9, which
        // shows "BASS: 3".
        if (da.length >= 11 && (da[1] & 0xff) == 0x31) {
            String[] titileStrings = {"OFF", "BASS", "MID", "TRE", "BAL", "FAD", "VOL"};
            String[] fadStrs = new String[]{"F9", "F8", "F7", "F6", "F5", "F4", "F3", "F2", "F1",
                    "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9"};
            String[] balStrs = new String[]{"L9", "L8", "L7", "L6", "L5", "L4", "L3", "L2", "L1",
                    "0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9"};
            String[] bassStrs = new String[]{"-6", "-5", "-4", "-3", "-2", "-1",
                    "0", "1", "2", "3", "4", "5", "6"};
            String[] treStrs = new String[]{"-6", "-5", "-4", "-3", "-2", "-1",
                    "0", "1", "2", "3", "4", "5", "6"};
            String[] midStrs = new String[]{"-6", "-5", "-4", "-3", "-2", "-1",
                    "0", "1", "2", "3", "4", "5", "6"};
            int fadVal = da[3] & 0xff;
            int balVal = da[4] & 0xff;
            int bassVal = (da[5] & 0xff) - 3;
            int treVal = (da[6] & 0xff) - 3;
            int midVal = (da[7] & 0xff) - 3;
            int volVal = da[8] & 0xff;
            String title = (da[9] & 0xff) < titileStrings.length ? titileStrings[da[9] & 0xff] + "" : "";
            tv_one.setText(title);
            // Selector values 1 to 6 write their line and fall through to showAlarmView. Any other
            // selector, 0 included, takes the default branch.
            switch (da[9] & 0xff) {
                case 0x01:
                    tv_one.setText("BASS: " + bassStrs[bassVal]);
                    break;
                case 0x02:
                    tv_one.setText("MID: " + midStrs[midVal]);
                    break;
                case 0x03:
                    tv_one.setText("TRE: " + treStrs[treVal]);
                    break;
                case 0x04:
                    tv_one.setText("BAL: " + balStrs[balVal]);
                    break;
                case 0x05:
                    tv_one.setText("FAD: " + fadStrs[fadVal]);
                    break;
                case 0x06:
                    tv_one.setText("VOL: " + volVal);
                    break;
                default:
                    // Hides the popup and returns before showAlarmView, so selector 0 never shows
                    // a popup.
                    removeAlarmView();
                    return;
            }
            showAlarmView();
        }
    }

    /**
     * 音量弹框
     */
    private void BaoSJ_12_CROWN(byte[] da) {
        // Same frame layout as daojun_12Crown_Vol_Box. The text is always updated, but the popup
        // is shown only while CanbusService.bsjcrownstart is true.
        if (da.length >= 7 && (da[1] & 0xff) == 0x31) {
            int temp = da[6] & 0xff;
            tv_one.setText("VOL " + temp);
            if (CanbusService.bsjcrownstart)
                showAlarmView();
        }
    }

    /**
     * PM2.5 级别提示
     */
    private void OD_DN_A5(byte[] da) {
        // Accepts two frame kinds: 0x28 with at least 4 bytes, which carries the previous level,
        // and 0x27 with at least 6 bytes, which carries the current level. The broadcast goes out
        // for both kinds before either is parsed.
        if ((da.length >= 6 && (da[1] & 0xff) == 0x27) || (da.length >= 4 && (da[1] & 0xff) == 0x28)) {
            ToolClass.sendBroadcast(mContext, 0x90, 40, 0);
            if ((da[1] & 0xff) == 0x28) {
                flag = da[3] & 0x03;//获取之前的PM2.5的级别
            }
            if ((da[1] & 0xff) == 0x27) {
                int temp = da[5] & 0xff;//获取当前的PM2.5级别
                // A popup appears only when the current level is exactly one step above the stored
                // previous level. Example: flag 1 from the last 0x28 frame and da[5] = 2 shows the
                // set8 text in #FFD700. Any other pair leaves the popup unchanged.
                if (temp == 0x01 && flag == 0x00) {
                    tv_one.setText("PM2.5" + mContext.getString(R.string.od_dna5_set7));
                    tv_one.setTextColor(Color.parseColor("#FFEC8B"));
                    showAlarmView();
                }
                if (temp == 0x02 && flag == 0x01) {
                    tv_one.setText("PM2.5" + mContext.getString(R.string.od_dna5_set8));
                    tv_one.setTextColor(Color.parseColor("#FFD700"));
                    showAlarmView();
                }
                if (temp == 0x03 && flag == 0x02) {
                    tv_one.setText("PM2.5" + mContext.getString(R.string.od_dna5_set9));
                    tv_one.setTextColor(Color.parseColor("#FF8C00"));
                    showAlarmView();
                }
                if (temp == 0x04 && flag == 0x03) {
                    tv_one.setText("PM2.5" + mContext.getString(R.string.od_dna5_set10));
                    tv_one.setTextColor(Color.RED);
                    showAlarmView();
                }
                // Level 0 clears the text and hides the popup, whatever the stored previous level
                // is.
                if (temp == 0x00) {
                    tv_one.setText("");
                    removeAlarmView();
                }
            }
        }
    }

    /**
     * 音量变化时弹框
     */
    private void hiworld_Crown_Vol_Dis(byte[] da) {
        if (da.length >= 6 && (da[3] & 0xff) == 0x83) {
            // The volume comes from da[5] through ToolClass.getState with arguments 0 and 7.
            int volVal = ToolClass.getState(da[5], 0, 7);
            tv_one.setText("VOL: " + volVal);
            // The last volume is kept in system settings under "hiwrold_Crown_Vol", so the popup
            // appears only when the volume changes. The new value is written after the comparison,
            // and the next frame is compared against it.
            int preVol = Settings.System.getInt(mContext.getContentResolver(), "hiwrold_Crown_Vol", 0);
            if (volVal != preVol) {
                showAlarmView();
            }
            Settings.System.putInt(mContext.getContentResolver(), "hiwrold_Crown_Vol", volVal);
        }
    }

    /**
     * 电源、菜单、音源及音量弹框
     */
    private void hiworld_Crown_High_Vol_Dis(byte[] da) {
        if (da.length >= 6 && (da[3] & 0xff) == 0x83) {
            // Bit 7 of da[4] gates the whole popup: when it is set, all three lines are filled and
            // shown; when it is clear, the popup is hidden.
            if ((da[4] & 0x80) == 0x80) {
                String[] powerState = new String[]{"OFF", "ON"};
                String strOne = String.format("%S:%S", "Power", powerState[ToolClass.getState(da[4], 7, 1)]);
                tv_one.setText(strOne);

                String[] menuState = new String[]{"do not Show Menu", "Show Menu"};
                String strTwo = String.format("%S:%S", "Menu", menuState[ToolClass.getState(da[4], 6, 1)]);
                tv_two.setText(strTwo);

                String[] volState = new String[]{"RADIO", "CD", "AUX/NAVI", "USB", "TEL", "IPOD", "TV"};
                // %S upper-cases the source name and %02d pads the volume to two digits, so a
                // source index of 1 with volume 5 shows "CD:05".
                String strThree = String.format("%S:%02d", volState[ToolClass.getState(da[4], 0, 4)],
                        ToolClass.getState(da[5], 0, 7));
                tv_three.setText(strThree);

                // Bit 7 of da[5] only toggles the volume line. The popup is shown either way, and
                // INVISIBLE keeps the line's space in the layout.
                if ((da[5] & 0x80) == 0x80) {
                    tv_three.setVisibility(View.VISIBLE);
                } else {
                    tv_three.setVisibility(View.INVISIBLE);
                }
                showAlarmView();
            } else
                removeAlarmView();
        }
    }

    /**
     * 车门报警提示
     */
    private void Raise_20_Mazida_3_Hi(byte[] da) {
        if (da.length >= 7 && (da[1] & 0xff) == 0x28) {
            int temp = da[4] & 0xff;
            // Only exact door values 0x80, 0x40 and 0xC0 show the popup; any other value, 0
            // included, hides it. 0x80 fills only tv_one, 0x40 fills only tv_two, and 0xC0 ends
            // with both lines set by the later check.
            if (temp == 128 || temp == 64 || temp == 128 + 64) {
                if ((temp & 0x80) == 128) {
                    tv_one.setText(mContext.getString(R.string.raise_mzd_door_alarm1));
                } else {
                    tv_one.setText("");
                }
                if (temp == 64) {
                    tv_two.setText(mContext.getString(R.string.raise_mzd_door_alarm2));
                } else {
                    tv_two.setText("");
                }
                if (temp == 64 + 128) {
                    tv_one.setText(mContext.getString(R.string.raise_mzd_door_alarm1));
                    tv_two.setText(mContext.getString(R.string.raise_mzd_door_alarm2));
                }
                showAlarmView();
            } else {
                removeAlarmView();
            }
        }
    }

    /**
     * The timer is restarted before anything else, so frames arriving in a stream keep the popup
     * up until 3 s after the last one. A nonzero "Bulletbox" setting stops the view from being
     * added, but the timer is still armed.
     */
    private void showAlarmView() {
        delayHandler.removeCallbacks(delayrunnable);
        delayHandler.postDelayed(delayrunnable, 3000);
        int temp = Settings.System.getInt(mContext.getContentResolver(), "Bulletbox", 0);
        if (alarmDisFlag == 0 && temp == 0) {
            alarmDisFlag = 1;
            mWManager.addView(mAlarmView, mWMParams);
        }
    }

    /**
     * The flag is cleared before removeView, so the next show adds the view again even if removal
     * throws. This method is called by the timer, the touch listener and the parsers, whether or
     * not the view is currently added.
     */
    private void removeAlarmView() {
        alarmDisFlag = 0;
        if (mAlarmView != null) {
            try {
                mWManager.removeView(mAlarmView);
            } catch (Exception e) {
                // view was not attached
            }
        }
    }

}

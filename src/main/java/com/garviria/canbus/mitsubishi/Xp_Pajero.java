/*
 * Shows a vehicle information screen and exchanges short byte frames with the CAN layer through
 * ToolClass. Incoming frames arrive through initDataState. They are parsed by RxXp_Pajero, which
 * picks a branch from the command byte at index 1 and updates the pressure, altitude, temperature,
 * trip and compass views. User taps in onClick, and picks in the reset dialog, send command frames
 * back through sendData, sendDiscrepancyData and sendPressureData. On start, a Handler posts six
 * request commands 100 ms apart.
 */
package com.garviria.canbus.mitsubishi;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.Calendar;

public class Xp_Pajero extends Activity implements View.OnClickListener {
    /**
     * Every id here is wired to this activity's onClick in findView, so a new button only needs
     * its id added to this array and a case in onClick.
     */
    private int[] buttonId = new int[] { R.id.discrepancy_add, R.id.discrepancy_sub, R.id.pajero_tool,
            R.id.pressure_arrow_up, R.id.pressure_arrow_down, R.id.altitude_arrow_up, R.id.altitude_arrow_down };
    /**
     * Static handle to the live activity: set in onCreate, cleared in onDestroy, so getInstance
     * returns null whenever no screen exists.
     */
    private static Xp_Pajero mXp_Pajero = null;
    private Context mContext;
    /**
     * Last raw frame string handled; initDataState skips a string equal to it, so repeated
     * identical frames cause no UI work.
     */
    private String pre_str;
    private byte[] data;
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private ImageView pajero_zhizhen, pajero_biaopan;
    private TextView pajero_reset, exit_restudy, direction_of_restudy, discrepancy, oil_consumption, speed, range,
            pressure, av_oilCost;
    private TextView av_speed, altitude, outside_temperature, settime, pressure_set, altitude_set;
    private Button discrepancy_add, discrepancy_sub;
    /**
     * Heading in degrees for each compass code; code n (1..9) maps to directions[n - 1], so code 3
     * gives 90.
     */
    private int[] directions = { 0, 45, 90, 135, 180, 225, 270, 315, 360 };
    private RelativeLayout pajero_information, pajero_layout;
    /**
     * Heading the dial is drawn at, including the discrepancy offset; startAnimator moves it by
     * one degree per press.
     */
    private int direction_actual = 0;
    /**
     * Index into directions of the last heading received, used as the starting point of the next
     * dial rotation.
     */
    private int direction_item = 0;
    private Bitmap bitmap;
    private int direction_old = 0;
    /**
     * Kept within 300..1100 by the arrow buttons, in steps of 50.
     */
    private int atmo_pressure = 300;// 气压初始值
    private int discrepancy_value = 0;
    private TextView prompt;
    private int direction_test = 0;// 记录当前方向角度
    private Handler mDj_Accord7_delayHandler;
    private Runnable mDj_Accord7_delayrunnable;
    /**
     * Step counter for the startup request sequence; it must be 0 when the runnable is first
     * posted.
     */
    private int temp_send = 0;
    private int text_line = 0;
    private AlertDialog.Builder listDialog = null;
    private ObjectAnimator objAnim = null;

    /**
     * findView must run before the postDelayed call below, because it is the method that creates
     * the Handler and the runnable.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xp_pajero);
        findView();
        mXp_Pajero = this;
        mContext = getApplicationContext();
        pre_str = "";
        temp_send = 0;
        listDialog = new AlertDialog.Builder(this);
        mDj_Accord7_delayHandler.postDelayed(mDj_Accord7_delayrunnable, 100);
        setTime();
    }

    /**
     * Looks up all views, attaches listeners, builds the startup request runnable, and loads the
     * reset list used by showListDialog.
     */
    private void findView() {
        findViewById(R.id.pajero_fanhui_btn).setOnClickListener(this);
        pajero_information = (RelativeLayout) findViewById(R.id.pajero_information);
        pajero_layout = (RelativeLayout) findViewById(R.id.pajero_layout);
        pressure_set = (TextView) findViewById(R.id.pressure_set);
        altitude_set = (TextView) findViewById(R.id.altitude_set);

        // A touch on the information panel hides it; returning false lets the touch reach other
        // listeners too.
        pajero_information.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pajero_information.setVisibility(View.GONE);
                    break;
                }
                return false;
            }
        });
        // Returning true consumes every touch on the main layout, so the touches go no further.
        pajero_layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                }
                return true;
            }
        });
        av_oilCost = (TextView) findViewById(R.id.av_oilCost);
        pajero_biaopan = (ImageView) findViewById(R.id.pajero_biaopan);
        pajero_zhizhen = (ImageView) findViewById(R.id.pajero_zhizhen);

        discrepancy = (TextView) findViewById(R.id.discrepancy);

        pajero_zhizhen = (ImageView) findViewById(R.id.pajero_zhizhen);

        pajero_reset = (TextView) findViewById(R.id.pajero_reset);
        direction_of_restudy = (TextView) findViewById(R.id.direction_of_restudy);
        exit_restudy = (TextView) findViewById(R.id.exit_restudy);
        altitude = (TextView) findViewById(R.id.altitude);
        outside_temperature = (TextView) findViewById(R.id.outside_temperature);
        speed = (TextView) findViewById(R.id.speed);
        settime = (TextView) findViewById(R.id.settime);
        av_speed = (TextView) findViewById(R.id.av_speed);
        oil_consumption = (TextView) findViewById(R.id.oil_consumption);
        range = (TextView) findViewById(R.id.range);
        pressure = (TextView) findViewById(R.id.atmospheric_pressure);
        pajero_reset.setOnClickListener(this);
        exit_restudy.setOnClickListener(this);
        direction_of_restudy.setOnClickListener(this);

        discrepancy.setText("" + discrepancy_value);
        for (int i = 0; i < buttonId.length; i++) {
            findViewById(buttonId[i]).setOnClickListener(this);
        }
        mDj_Accord7_delayHandler = new Handler();
        // Each run sends the next request and advances temp_send: 0x41, 0x31, 0x21, 0x14, 0x14,
        // then 0x11. After the sixth send temp_send is 6, so the runnable removes itself and the
        // sequence ends about 600 ms after start.
        mDj_Accord7_delayrunnable = new Runnable() {
            @Override
            public void run() {
                switch (temp_send) {
                case 0:
                    temp_send++;
                    sendData(0x41);
                    break;
                case 1:
                    temp_send++;
                    sendData(0x31);
                    break;
                case 2:
                    temp_send++;
                    sendData(0x21);
                    break;
                case 3:
                    temp_send++;
                    sendData(0x14);
                    break;
                case 4:
                    temp_send++;
                    sendData(0x14);
                    break;
                case 5:
                    temp_send++;
                    sendData(0x11);
                    break;
                default:
                    break;
                }
                if (temp_send > 5) {
                    mDj_Accord7_delayHandler.removeCallbacks(mDj_Accord7_delayrunnable);
                } else {
                    mDj_Accord7_delayHandler.postDelayed(mDj_Accord7_delayrunnable, 100);
                }
            }
        };
        itemArr.add(getResources().getStringArray(R.array.pajero_reset_list));
    }

    /**
     * Entry point for incoming frames; the string is converted by ToolClass.strToBytes into the
     * shared data field, which RxXp_Pajero then reads.
     */
    public void initDataState(String strData) {
        if (!pre_str.equals(strData)) {
            pre_str = strData;
            data = ToolClass.strToBytes(strData);
            RxXp_Pajero(strData);
        }
    }

    /**
     * Reads only the data field, not its parameter. data[1] selects the branch and values start at
     * data[3]. Each branch checks the length before indexing, and more than one branch can match a
     * single frame.
     */
    private void RxXp_Pajero(String strData) {
        int temp = 0;
        if (data.length > 7 && (data[1] == 0x20 || data[1] == 0x21)) {
            // Pressure is big-endian across data[3..4]: bytes 0x03 0xE8 give 1000.
            atmo_pressure = (data[3] & 0xff) * 256 + (data[4] & 0xff);
            pressure.setText("" + atmo_pressure);
            pressure_set.setText("" + atmo_pressure);
            // A high byte above 250 marks a negative altitude stored as a 16-bit two's complement:
            // bytes 0xFF 0x9C give 65536 - 65436 = 100, shown as "-100".
            if ((data[5] & 0xff) > 250) {
                temp = 65536 - ((data[5] & 0xff) * 256 + (data[6] & 0xff));
                altitude.setText("-" + temp);
                altitude_set.setText("-" + temp);
            } else {
                temp = (data[5] & 0xff) * 256 + (data[6] & 0xff);
                altitude.setText("" + temp);
                altitude_set.setText("" + temp);
            }
        }

        if (data.length > 4 && data[1] == 0x23) {
            atmo_pressure = (data[3] & 0xff) * 256 + (data[4] & 0xff);// 气压判定
            pressure.setText("" + atmo_pressure);
            pressure_set.setText("" + atmo_pressure);
        }

        if (data.length > 4 && (data[1] == 0x24 || data[1] == 0x25)) {
            if ((data[3] & 0xff) > 250) {
                temp = 65536 - ((data[3] & 0xff) * 256 + (data[4] & 0xff));
                altitude.setText("-" + temp);
                altitude_set.setText("-" + temp);
            } else {
                temp = (data[3] & 0xff) * 256 + (data[4] & 0xff);
                altitude.setText("" + temp);
                altitude_set.setText("" + temp);
            }
        }

        if (data.length > 4 && data.length < 15 && (data[1] == 0x30 || data[1] == 0x31)) {
            temp = data[3] & 0xff;
            // Temperature is one byte, and values above 200 are read as negative: 0xFB (251) gives
            // 256 - 251 = 5, shown as "-5".
            if (temp > 200) {
                temp = 256 - temp;
                outside_temperature.setText("-" + temp);
            } else {
                outside_temperature.setText("" + temp);
            }
        }

        if (data.length > 12 && (data[1] == 0x40 || data[1] == 0x41)) {
            temp = data[3] & 0xff;
            speed.setText("" + temp);
            temp = data[4] & 0xff;
            av_speed.setText("" + temp);
            // Raw values above 10000 show "---". Otherwise the value, in tenths, is inverted as
            // 100 / (raw / 10) with one decimal truncated: raw 120 gives 12.0, then 8.333, then
            // value1 8 and value2 3, so "8.3".
            temp = (data[5] & 0xff) * 256 + (data[6] & 0xff);
            if (temp > 10000) {
                oil_consumption.setText("---");
            } else if (temp != 0) {
                float temp2 = temp / 10f;
                temp2 = 100 / temp2;
                int value1 = (int) (temp2 * 10 / 10);
                int value2 = (int) (temp2 * 10 % 10);
                oil_consumption.setText(value1 + "." + value2);
            } else if (temp == 0) {
                oil_consumption.setText("0.0");
            }
            temp = (data[7] & 0xff) * 256 + (data[8] & 0xff);
            // Average consumption also rejects raw values below 10. This keeps 100 / (raw / 10) at
            // or under 100 and means the zero case below is never reached from this path.
            if (temp > 10000 || temp < 10) {
                av_oilCost.setText("---");
            } else {
                if (temp != 0) {
                    float temp2 = temp / 10f;
                    temp2 = 100 / temp2;
                    int value1 = (int) (temp2 * 10 / 10);
                    int value2 = (int) (temp2 * 10 % 10);
                    av_oilCost.setText(value1 + "." + value2);
                } else if (temp == 0) {
                    av_oilCost.setText("0.0");
                }
            }
            temp = (data[9] & 0xff) * 256 + (data[10] & 0xff);
            // 0xFFFF is treated as "no value" for range; any other 16-bit value is shown as is.
            if (temp == 65535) {
                range.setText("---");
            } else {
                range.setText("" + temp);
            }
        }

        if (data.length > 3 && (data[1] == 0x10 || data[1] == 0x11)) {// 罗盘数据
            // Only the low nibble carries the heading code; 0 means no heading, so the dial is
            // left alone.
            temp = data[3] & 0x0f;
            if (temp != 0) {
                direction_test = directions[temp - 1];
                direction_actual = discrepancy_value + directions[temp - 1];// 修正差异
                // Start angle comes from the stored previous index, not from direction_actual, so
                // offsets added by startAnimator are replaced by a fresh rotation here.
                direction_old = discrepancy_value + directions[direction_item];// 旧的方向
                // The rotation path depends on the jump between codes. Small jumps rotate
                // directly. A large forward jump ends at 360 - actual, and a large backward jump
                // starts at 360 - old, so the dial takes the short way round. For example, with
                // offset 0, index 0 and then code 8 (315°) gives a difference of 8, so the dial
                // rotates from 0 to 45 instead of to -315.
                if (temp - direction_item < 5 && temp - direction_item > -3) {
                    objAnim = ObjectAnimator.ofFloat(pajero_biaopan, "Rotation", -direction_old, -direction_actual);
                } else if (temp - direction_item > 0) {
                    objAnim = ObjectAnimator.ofFloat(pajero_biaopan, "Rotation", -direction_old, 360 - direction_actual);
                } else {
                    objAnim = ObjectAnimator.ofFloat(pajero_biaopan, "Rotation", 360 - direction_old, -direction_actual);
                }
                objAnim.setDuration(3000);
                objAnim.setRepeatCount(0);
                objAnim.start();
                // Stores the index, not the code, so the next comparison uses temp minus the
                // previous index.
                direction_item = temp - 1;
            }
        }

        if (data.length > 3 && data[1] == 0x12) {
            // Bit 0 of data[3] selects which learning status message is shown.
            temp = data[3] & 0x01;
            if (temp == 0) {
                Toast.makeText(this, getString(R.string.learning_direction), Toast.LENGTH_SHORT).show();
            } else if (temp == 1) {
                Toast.makeText(this, getString(R.string.learned_direction), Toast.LENGTH_SHORT).show();
            }
        }

        if (data.length > 3 && data[1] == 0x13) {
            Toast.makeText(this, getString(R.string.cancel_learne_direction), Toast.LENGTH_SHORT).show();
        }

        if (data.length > 3 && data[1] == 0x14) {
            // The offset byte is signed by subtracting 256 above 200: 0xFE (254) becomes -2.
            temp = data[3] & 0xff;
            if (temp > 200) {
                discrepancy_value = temp - 256;
                discrepancy.setText("" + discrepancy_value);
            } else {
                discrepancy_value = temp;
                discrepancy.setText("" + discrepancy_value);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.pressure_arrow_up:
            // Pressure steps by 50 within 300..1100, stopping at a limit before wrapping past it.
            if (atmo_pressure >= 1100) {
                atmo_pressure = 300;
            } else {
                atmo_pressure = Math.min(atmo_pressure + 50, 1100);
            }
            // Pressure is sent big-endian: 1100 (0x044C) is sent as high 4 and low 76.
            int high = atmo_pressure >> 8 & 255;
            int low = atmo_pressure & 255;
            pressure.setText("" + atmo_pressure);
            pressure_set.setText("" + atmo_pressure);
            sendPressureData(high, low);
            break;
        case R.id.pressure_arrow_down:
            // Mirrors the up arrow: stepping below 300 is clamped to 300, and pressing again at
            // 300 wraps to 1100.
            if (atmo_pressure <= 300) {
                atmo_pressure = 1100;
            } else {
                atmo_pressure = Math.max(atmo_pressure - 50, 300);
            }
            int high1 = atmo_pressure >> 8 & 255;
            int low1 = atmo_pressure & 255;
            pressure.setText("" + atmo_pressure);
            pressure_set.setText("" + atmo_pressure);
            sendPressureData(high1, low1);
            break;
        case R.id.altitude_arrow_up:
            sendData(0x25);
            break;
        case R.id.altitude_arrow_down:
            sendData(0x24);
            break;
        case R.id.pajero_fanhui_btn:
            finish();
            break;
        case R.id.direction_of_restudy:
            sendData(0x12);
            break;
        case R.id.discrepancy_sub:
            int tempsub = 0;
            // At the -20 limit the value is left unchanged and -20 is re-sent as its byte form
            // 236.
            if (discrepancy_value <= -20) {
                sendDiscrepancyData(-20 & 255);
            } else {
                discrepancy_value--;
                startAnimator(-1);
                if (discrepancy_value < 0) {
                    // Negative offsets are sent as an unsigned byte: -3 becomes -3 + 256 = 253,
                    // the inverse of the 0x14 receive branch.
                    tempsub = discrepancy_value + 255 + 1;
                } else {
                    tempsub = discrepancy_value;
                }
                sendDiscrepancyData(tempsub);
            }
            discrepancy.setText("" + discrepancy_value);
            break;
        case R.id.discrepancy_add:
            int tempadd = 0;
            // At +20 the limit is re-sent without changing the value or turning the dial.
            if (discrepancy_value >= 20) {
                sendDiscrepancyData(20);
            } else {
                discrepancy_value++;
                startAnimator(1);
                if (discrepancy_value < 0) {
                    tempadd = discrepancy_value + 255 + 1;
                } else {
                    tempadd = discrepancy_value;
                }
                sendDiscrepancyData(tempadd);
            }
            discrepancy.setText("" + discrepancy_value);
            break;
        case R.id.pajero_tool:
            pajero_information.setVisibility(View.VISIBLE);
            break;
        case R.id.pajero_reset:
            // show() returns at once without waiting, so the pressure reset on the next line runs
            // whether or not an item is picked.
            showListDialog();
            atmo_pressure = 300;
            break;
        case R.id.exit_restudy:
            sendData(0x13);
            break;
        default:
            break;
        }
    }

    /**
     * Turns the dial by dis_value degrees from its current angle over 3 s, then records the new
     * angle in direction_actual. Rotations are negated, so a positive offset turns the dial
     * counter-clockwise.
     */
    private void startAnimator(int dis_value) {
        objAnim = ObjectAnimator.ofFloat(pajero_biaopan, "Rotation", -direction_actual, -(direction_actual + dis_value));
        objAnim.setDuration(3000);
        objAnim.setRepeatCount(0);
        objAnim.start();
        direction_actual += dis_value;
    }

    public static Xp_Pajero getInstance() {
        return mXp_Pajero;
    }

    /**
     * Builds a 10-byte command frame with no payload. Across the three senders, send[2] holds the
     * count of payload bytes that follow, and send[0] is that count plus 2.
     */
    private void sendData(int pos) {
        byte[] send = new byte[10];
        send[0] = 2;
        send[1] = (byte) pos;
        send[2] = 0;
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Sends one offset byte, already converted to 0..255 by the caller, under command 0x15.
     */
    private void sendDiscrepancyData(int which) {
        byte[] send = new byte[10];
        send[0] = 3;
        send[1] = 0x15;
        send[2] = 1;
        send[3] = (byte) which;
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Sends a pressure value split into high and low bytes under command 0x22.
     */
    private void sendPressureData(int pos, int which) {
        byte[] send = new byte[10];
        send[0] = 4;
        send[1] = 0x22;
        send[2] = 2;
        send[3] = (byte) pos;// 高字节
        send[4] = (byte) which;// 低字节
        ToolClass.sendDataToCan(mContext, send);
    }

    /**
     * Each reset list item index maps to one command: 0 sends 0x23 and resets pressure to 300, 1
     * sends 0x21, 2 sends 0x43 and clears average consumption, 3 sends 0x44 and clears average
     * speed, 4 sends 0x11, and 5 sends 0x31. The builder is created once in onCreate and reused on
     * every call.
     */
    private void showListDialog() {
        if (listDialog != null) {
            listDialog.setTitle(getString(R.string.reset));
            listDialog.setItems(itemArr.get(0), new DialogInterface.OnClickListener() { // index
                                                                                        // start
                                                                                        // from
                                                                                        // 0
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        sendData(0x23);
                        atmo_pressure = 300;
                        text_line = 0;
                    } else if (which == 2) {
                        sendData(0x43);
                        text_line = 1;
                        av_oilCost.setText("0.0");
                    } else if (which == 3) {
                        sendData(0x44);
                        av_speed.setText("0");
                        text_line = 2;
                    } else if (which == 1) {
                        sendData(0x21);
                        text_line = 3;
                    } else if (which == 4) {
                        sendData(0x11);
                        text_line = 4;
                    } else if (which == 5) {
                        sendData(0x31);
                        text_line = 5;
                    }
                    dialog.dismiss();
                }
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
        }
    }

    /**
     * Starts the given activity class from this activity's context.
     */
    private void createActivity(Class<?> mclass) {
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }

    /**
     * Clears the static handle so getInstance does not return a destroyed activity.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mXp_Pajero != null) {
            mXp_Pajero = null;
        }
    }

    /**
     * Shows the current time as H:MM, padding only the minutes: 9:05 rather than 09:05. It runs
     * once in onCreate, so the text does not advance afterwards.
     */
    public void setTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);// 获取hour
        int min = c.get(Calendar.MINUTE);// 获取min

        if (min < 10) {
            settime.setText(hour + ":0" + min);
        } else {
            settime.setText(hour + ":" + min);
        }
    }
}

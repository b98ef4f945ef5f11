/*
 * Shows the climate-control state carried in a received byte frame and turns taps on its controls
 * into command frames. onCreate binds the views, sends a request frame through sendCmdTo, and
 * decodes the hex string from the launching bundle with initDataState, which can also be called
 * again later. initDataState keeps the last accepted frame in data, and onClick reads the current
 * bit or level from that frame to work out the toggled or stepped value it passes to sendCmd. When
 * the screen was opened with a bundle, every update or tap restarts a five-second timer; when the
 * timer fires, destroyView clears the static instance, sends a closing command and finishes.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HiworldGolfAircon extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in destroyView and onDestroy, so getInstance returns null
     * whenever no live screen holds it.
     */
    public static HiworldGolfAircon aircon;
    private Context mContext;
    /**
     * Holds the bytes of the latest string passed to initDataState, even when the length or type
     * check that follows rejects it.
     */
    private byte[] da;
    /**
     * Holds the last frame that passed both checks in initDataState. onClick reads bytes 4 to 14
     * from it, and while it is null only the return and rear-screen buttons do anything.
     */
    private byte[] data;
    private String pre_strData;
    private String strDataG;
    private String pre_strAircon = "";
    /**
     * True when the activity starts without the service bundle; delayUpdate then never arms the
     * auto-close timer, so the screen stays until closed by hand.
     */
    private boolean bManuflag = false;
    private int on_off_flag, dualflag, mUser = ToolClass.getPvCansetValue();
    /**
     * Index 0 is the unlit background and index 1 the lit one; setImageViewStateBtn and the byte-7
     * bit tests pick between them.
     */
    private int[] btn_style_id = new int[]{R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d};//按钮样式1
    private int[] btn_style1_id = new int[]{R.drawable.dasauto_golf_aircon_btn1, R.drawable.dasauto_golf_aircon_btn1_d};//按钮样式2
    private ImageView left_wind_chuang, on_off, max, fengqiang, wind, front_max,
            left_wind_liner, left_wind_down, right_wind_liner, right_wind_down, right_wind_chuang, wind_liner, wind_down,
            wind_state, l_drive_time, r_drive_time, circle, ac, aqs, auto, dual,
            qianchuang, houchuang, rearLock, eco, dasauto_golf_aircon_heating, dasauto_golf_aircon_purification;
    private ImageView leftjr1, leftjr2, leftjr3, leftcf1, leftcf2, leftcf3, rightjr1, rightjr2, rightjr3, rightcf1,
            rightcf2, rightcf3, leftjrgb, rightjrgb, leftcfgb, rightcfgb;

    /**
     * windSpeed clamps the level to 7 before indexing, so these eight entries cover every value it
     * can use.
     */
    private int[] windImgId = new int[]{R.drawable.fengsu0, R.drawable.fengsu1, R.drawable.fengsu2, R.drawable.fengsu3,
            R.drawable.fengsu4, R.drawable.fengsu5, R.drawable.fengsu6, R.drawable.fengsu7};
    /**
     * Indexed by the top two bits of byte 7 (0 to 3); the last two entries are the same image, so
     * values 2 and 3 look alike.
     */
    private int[] fengqiang_img = {R.drawable.magotan_fengqiang_low, R.drawable.magotan_fengqiang_mid, R.drawable.magotan_fengqiang_max, R.drawable.magotan_fengqiang_max};
    private int[] xh_img = new int[]{R.drawable.moshi1_d, R.drawable.moshi2_d};
    private int[] ac_img = new int[]{R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
    private int[] auto_img = new int[]{R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
    private int[] daul_img = new int[]{R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
    private int[] qianchuang_img = new int[]{R.drawable.hm_front_n, R.drawable.hm_front_d};
    private int[] houchuang_img = new int[]{R.drawable.hm_rear_n, R.drawable.hm_rear_d};
    private int l_time, r_time, rear_time, feng;
    private SharedPreferences mPreferences;
    private Button l_time_add, r_time_add, l_time_sub, r_time_sub, rear_time_sub, front_wind_sub, front_wind_add,
            rear_wind_add, rear_wind_sub, rear_time_add, rearbt;
    private ImageView rear_wind, front_wind;
    private TextView l_time_text, r_time_text, rear_time_text, on_off_text, eco_text, dasauto_golf_aircon_heating_text_1,
            aqs_text, dasauto_golf_aircon_purification_text, clean_schedule;
    private int windflag, autoflag, acflag;
    private int raise_wind_up, raise_wind_down, raise_wind_liner, xh;
    private int aironoffflag, acmaxmode;
    private int winddirmode, windstrong, aircircle, reallockflag, sync_flag = 0;
    private int fengsu, rear_Lock;
    private int aqsflag, aqs_flag;
    private int wind_model, xbs_time_flag;
    /**
     * Created together with the activity, so the handler posts delayrunnable to the thread that
     * built the activity, which is the UI thread.
     */
    private Handler delayHandler = new Handler();

    /**
     * Views must be bound before updataView and initDataState run, because both write to them
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.hiworlddasauto_golf_aircon);
        aircon = this;
        mContext = this;

        findView();
        // Sets the optional controls to their default look before any frame arrives, so a
        // bundle-less start still shows a consistent screen.
        updataView();
        //发送请求协议
        sendCmdTo(0x31);
        // Whether this bundle is present decides the lifetime of the screen: with it, the
        // five-second auto-close applies; without it, the screen stays open.
        Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
        mPreferences = mContext.getSharedPreferences("Dasauto2017", Context.MODE_PRIVATE);
        boolean status = false;
        if (bundle != null) {
            status = false;
            bManuflag = status;
            String strData0 = bundle.getString("canbusArray");
            // The outside temperature is read from the service's static field instead of the
            // bundle, and is shown next to the frame's data.
            int out_temp = CanbusService.hiworld_magotan_outtemp;
            initDataState(strData0, out_temp);
        } else {
            // Manual start: no frame is decoded here, so data stays null until initDataState is
            // called from outside.
            status = true;
            bManuflag = status;
        }
    }

    /**
     * Looks up every view once and registers this activity as the click listener. The text views,
     * eco and fengqiang only display values and get no listener.
     */
    private void findView() {
        //返回键
        findViewById(R.id.haima_v70_return).setOnClickListener(this);
        //左右
        left_wind_chuang = (ImageView) findViewById(R.id.left_wind_chuang);
        left_wind_liner = (ImageView) findViewById(R.id.left_wind_right);
        left_wind_down = (ImageView) findViewById(R.id.left_wind_down);
        right_wind_chuang = (ImageView) findViewById(R.id.right_wind_chuang);
        right_wind_liner = (ImageView) findViewById(R.id.right_wind_left);
        right_wind_down = (ImageView) findViewById(R.id.right_wind_down);
        //出风口
        wind_liner = (ImageView) findViewById(R.id.dasauto_golf_aircon_ping);
        wind_liner.setOnClickListener(this);
        wind_down = (ImageView) findViewById(R.id.dasauto_golf_aircon_xia);
        wind_down.setOnClickListener(this);
        //温度
        l_time_text = (TextView) findViewById(R.id.left_time_text);
        r_time_text = (TextView) findViewById(R.id.right_time_text);
        rear_time_text = (TextView) findViewById(R.id.rear_time_text);
        on_off_text = (TextView) findViewById(R.id.dasauto_golf_aircon_off_text);
        l_drive_time = (ImageView) findViewById(R.id.left_drive_time);
        l_drive_time.setOnClickListener(this);
        r_drive_time = (ImageView) findViewById(R.id.right_drive_time);
        r_drive_time.setOnClickListener(this);
        //温度加减按钮
        l_time_add = (Button) findViewById(R.id.left_time_add_btn);
        l_time_add.setOnClickListener(this);
        l_time_sub = (Button) findViewById(R.id.left_time_sub_btn);
        l_time_sub.setOnClickListener(this);

        //后排空调
        rearbt = (Button) findViewById(R.id.rearbt);
        rearbt.setOnClickListener(this);


        r_time_sub = (Button) findViewById(R.id.right_time_sub_btn);
        r_time_sub.setOnClickListener(this);
        r_time_add = (Button) findViewById(R.id.right_time_add_btn);
        r_time_add.setOnClickListener(this);

        //风量加减按钮
        front_wind_sub = (Button) findViewById(R.id.wind_sub_btn);
        // front_wind is the image that windSpeed updates; the two buttons around it step the speed
        // in onClick.
        front_wind = (ImageView) findViewById(R.id.wind_state_img);
        front_wind_sub.setOnClickListener(this);
        front_wind_add = (Button) findViewById(R.id.wind_add_btn);
        front_wind_add.setOnClickListener(this);
        //开关
        on_off = (ImageView) findViewById(R.id.dasauto_golf_aircon_off);
        on_off.setOnClickListener(this);
        max = (ImageView) findViewById(R.id.dasauto_golf_aircon_max);//max标志
        max.setOnClickListener(this);
        wind_state = (ImageView) findViewById(R.id.drive_state_btn);
        wind_state.setOnClickListener(this);
        //循环
        circle = (ImageView) findViewById(R.id.xh_circal_btn);
        circle.setOnClickListener(this);
        //AC
        ac = (ImageView) findViewById(R.id.ac_circal_btn);
        ac.setOnClickListener(this);
        //auto
        auto = (ImageView) findViewById(R.id.auto_circal_btn);
        auto.setOnClickListener(this);
        //dual
        dual = (ImageView) findViewById(R.id.daul_circal_btn);
        dual.setOnClickListener(this);
        //前窗
        qianchuang = (ImageView) findViewById(R.id.front_window_btn);
        qianchuang.setOnClickListener(this);
        //后窗
        houchuang = (ImageView) findViewById(R.id.rear_window_btn);
        houchuang.setOnClickListener(this);
        //童锁
        rearLock = (ImageView) findViewById(R.id.dasauto_golf_aircon_rear_lock);
        rearLock.setOnClickListener(this);
        //AQS
        aqs = (ImageView) findViewById(R.id.dasauto_golf_aircon_aqs);
        aqs.setOnClickListener(this);
        aqs_text = (TextView) findViewById(R.id.dasauto_golf_aircon_aqs_text);
        //风强
        wind = (ImageView) findViewById(R.id.dasauto_golf_aircon_fengqiang);
        wind.setOnClickListener(this);
        fengqiang = (ImageView) findViewById(R.id.dasauto_golf_aircon_fengqiang_img);
        //ECO
        eco = (ImageView) findViewById(R.id.dasauto_golf_aircon_eco);
        eco_text = (TextView) findViewById(R.id.dasauto_golf_aircon_eco_text);

        dasauto_golf_aircon_heating = (ImageView) findViewById(R.id.dasauto_golf_aircon_heating);
        dasauto_golf_aircon_heating.setOnClickListener(this);
        dasauto_golf_aircon_heating_text_1 = (TextView) findViewById(R.id.dasauto_golf_aircon_heating_text_1);
        dasauto_golf_aircon_purification = (ImageView) findViewById(R.id.dasauto_golf_aircon_purification);
        dasauto_golf_aircon_purification.setOnClickListener(this);
        dasauto_golf_aircon_purification_text = (TextView) findViewById(R.id.dasauto_golf_aircon_purification_text);
        // The purification label gets this string when the views are bound, and nothing else in
        // the class changes it.
        dasauto_golf_aircon_purification_text.setText(getString(R.string.aircon_wheelsyn));

        leftjr1 = (ImageView) findViewById(R.id.leftjr1);
        leftjr1.setOnClickListener(this);
        leftjr2 = (ImageView) findViewById(R.id.leftjr2);
        leftjr2.setOnClickListener(this);
        leftjr3 = (ImageView) findViewById(R.id.leftjr3);
        leftjr3.setOnClickListener(this);

        leftcf1 = (ImageView) findViewById(R.id.leftcf1);
        leftcf1.setOnClickListener(this);
        leftcf2 = (ImageView) findViewById(R.id.leftcf2);
        leftcf2.setOnClickListener(this);
        leftcf3 = (ImageView) findViewById(R.id.leftcf3);
        leftcf3.setOnClickListener(this);

        rightjr1 = (ImageView) findViewById(R.id.rightjr1);
        rightjr1.setOnClickListener(this);
        rightjr2 = (ImageView) findViewById(R.id.rightjr2);
        rightjr2.setOnClickListener(this);
        rightjr3 = (ImageView) findViewById(R.id.rightjr3);
        rightjr3.setOnClickListener(this);

        rightcf1 = (ImageView) findViewById(R.id.rightcf1);
        rightcf1.setOnClickListener(this);
        rightcf2 = (ImageView) findViewById(R.id.rightcf2);
        rightcf2.setOnClickListener(this);
        rightcf3 = (ImageView) findViewById(R.id.rightcf3);
        rightcf3.setOnClickListener(this);

        leftjrgb = (ImageView) findViewById(R.id.leftjrgb);
        leftjrgb.setOnClickListener(this);
        rightjrgb = (ImageView) findViewById(R.id.rightjrgb);
        rightjrgb.setOnClickListener(this);

        leftcfgb = (ImageView) findViewById(R.id.leftcfgb);
        leftcfgb.setOnClickListener(this);
        rightcfgb = (ImageView) findViewById(R.id.rightcfgb);
        rightcfgb.setOnClickListener(this);

        // Filled from byte 12 of each frame by initDataState.
        clean_schedule = (TextView) findViewById(R.id.clean_schedule);

    }

    /**
     * Clears the outside-temperature and AQS labels, hides the AQS button, and then shows the
     * extra buttons and labels only for the two service user codes checked below.
     */
    private void updataView() {
        eco_text.setText(" ");
        aqs_text.setText("");
        // The rear-window button gets a fixed style here; initDataState never changes it, because
        // tapping it opens another screen instead of toggling a bit.
        houchuang.setBackgroundResource(R.drawable.hiworld_airconsetbtn_style);
        aqs.setVisibility(View.INVISIBLE);
        // The same two codes also gate the byte-7 button highlighting in initDataState and the
        // rear-window action in onClick.
        if (CanbusService.mCanbusUser == 3001003
                || CanbusService.mCanbusUser == 3001004) {
            aqs_text.setText("Clean Air");
            aqs.setVisibility(View.VISIBLE);
            dasauto_golf_aircon_heating.setVisibility(View.VISIBLE);
            dasauto_golf_aircon_purification.setVisibility(View.VISIBLE);
            dasauto_golf_aircon_heating_text_1.setVisibility(View.VISIBLE);
            dasauto_golf_aircon_purification_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * strData must not be null because equals is called on it. An empty string is ignored
     * completely and does not restart the timer.
     */
    public void initDataState(String strData, int out_temp) {
        if (!strData.equals("")) {
            // The timer restarts before validation, so a frame that is rejected below still keeps
            // the screen open for another five seconds.
            delayUpdate();
            da = ToolClass.strToBytes(strData);
            // Frames shorter than 15 bytes are dropped, because indices up to 14 are read here and
            // in onClick.
            if (da.length < 15) return;
            // Only frames whose byte 3 is 0x31 are handled, the same selector that sendCmdTo sends
            // in onCreate.
            if (da[3] != 0x31) return;
            // data is replaced only after both checks pass, so onClick never indexes a short or
            // foreign frame.
            data = da;
            //开关
            setImageViewStateBtn(on_off, da[4], 6);
            //dual
            setImageViewStateBtn(dual, da[4], 2);
            //AC
            setImageViewState(ac, da[5], 6, ac_img);
            //auto
            setImageViewState(auto, da[4], 3, auto_img);
            //set_rearLock
            setImageViewStateBtn(rearLock, da[5], 7);
            //max
            setImageViewStateBtn(max, da[4], 5);
            //循环
            setImageViewState(circle, da[5], 4, xh_img);
            //风强
            int temp = da[7] & 0xc0;
            // Shifting moves the top two bits to 0 to 3. For example, a byte of 0x80 becomes 2 and
            // shows fengqiang_img[2].
            temp = temp >> 6;
            fengqiang.setBackgroundResource(fengqiang_img[temp]);
            //右侧档位
            temp = (da[6] & 0xc) >> 2;
            // Bits 2 to 3 of byte 6. For example, 0x0B & 0x0C = 0x08, and 0x08 >> 2 = 2 selects
            // timeImgId[2]; the right heating buttons below read the same bits.
            r_drive_time.setBackgroundResource(timeImgId[temp]);
            //左侧档位
            temp = da[6] & 0x3;
            // Bits 0 to 1 of byte 6. For example, 0x0B & 0x03 = 3 selects timeImgId[3]; the left
            // heating buttons below share these bits.
            l_drive_time.setBackgroundResource(timeImgId[temp]);
            //前窗
            temp = da[8] & 0xf;
            // Only the nibble value 2 lights the front-window button; every other value shows it
            // unlit.
            if (temp == 0x2) {
                qianchuang.setBackgroundResource(qianchuang_img[1]);
            } else {
                qianchuang.setBackgroundResource(qianchuang_img[0]);
            }
            // The air-direction nibble is mapped to a three-bit mask for setWindDir: bit 2 shows
            // the window arrows, bit 1 the liner arrows and bit 0 the down arrows. For example,
            // 0x0C maps to 5 (binary 101), which shows the window and down arrows and hides the
            // liner ones. Both 0x0B and 0x02 map to 4, and any unlisted value leaves 0, which
            // hides all three pairs.
            byte flag = 0;
            if (temp == 0x03) {
                flag = 1;
            } else if (temp == 0x0c) {
                flag = 5;
            } else if (temp == 0x05) {
                flag = 3;
            } else if (temp == 0x06) {
                flag = 2;
            } else if (temp == 0x0d) {
                flag = 6;
            } else if (temp == 0x0e) {
                flag = 7;
            } else if (temp == 0x0b) {
                flag = 4;
            } else if (temp == 0x02) {
                flag = 4;
            }
            setWindDir(left_wind_chuang, right_wind_chuang, flag, 2);
            setWindDir(left_wind_liner, right_wind_liner, flag, 1);
            setWindDir(left_wind_down, right_wind_down, flag, 0);

            //风速
            temp = da[9] & 0xff;
            // The whole byte is passed, so windSpeed clamps anything above 7 to image 7. onClick
            // instead steps using only the low nibble of byte 9.
            windSpeed(temp, 7);

            //温度
            int t2 = da[5] & 0x20;
            Hiworld_Golf_temp(l_time_text, da[10], t2);
            Hiworld_Golf_temp(r_time_text, da[11], t2);

            // eco_text shows the outside temperature from the service, not a value from this
            // frame.
            Hiworld_Aeolus_AX7_OutTemp(eco_text, out_temp);//温度
            if (CanbusService.mCanbusUser == 3001003
                    || CanbusService.mCanbusUser == 3001004) {
                // Bits 5, 4 and 3 of byte 7 light the AQS, heating and purification buttons. They
                // are drawn only when those buttons were made visible in updataView.
                if ((da[7] & 0x20) == 0x20) {
                    aqs.setBackgroundResource(btn_style_id[1]);
                } else {
                    aqs.setBackgroundResource(btn_style_id[0]);
                }
                if ((da[7] & 0x10) == 0x10) {
                    dasauto_golf_aircon_heating.setBackgroundResource(btn_style_id[1]);
                } else {
                    dasauto_golf_aircon_heating.setBackgroundResource(btn_style_id[0]);
                }
                if ((da[7] & 0x08) == 0x08) {
                    dasauto_golf_aircon_purification.setBackgroundResource(btn_style_id[1]);
                } else {
                    dasauto_golf_aircon_purification.setBackgroundResource(btn_style_id[0]);
                }
            }
            //左冷热
            temp = da[6] & 0x30;
            // Bits 4 to 5 of byte 6 highlight exactly one of the three left level buttons, or the
            // left off button when the bits are 0. For example, 0x20 lights leftcf2. Tapping these
            // buttons sends command 0x25 with the matching level.
            if (temp == 0x10) {
                leftcf1.setBackgroundResource(R.drawable.anniu_d1);
                leftcf2.setBackgroundResource(R.drawable.anniu_n);
                leftcf3.setBackgroundResource(R.drawable.anniu_n);
                leftcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x20) {
                leftcf2.setBackgroundResource(R.drawable.anniu_d1);
                leftcf1.setBackgroundResource(R.drawable.anniu_n);
                leftcf3.setBackgroundResource(R.drawable.anniu_n);
                leftcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x30) {
                leftcf3.setBackgroundResource(R.drawable.anniu_d1);
                leftcf1.setBackgroundResource(R.drawable.anniu_n);
                leftcf2.setBackgroundResource(R.drawable.anniu_n);
                leftcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x00) {
                leftcf1.setBackgroundResource(R.drawable.anniu_n);
                leftcf2.setBackgroundResource(R.drawable.anniu_n);
                leftcf3.setBackgroundResource(R.drawable.anniu_n);
                leftcfgb.setBackgroundResource(R.drawable.anniu_d1);
            }
            //右冷热
            temp = da[6] & 0xc0;
            // Same scheme as the left side, using bits 6 to 7 of byte 6. For example, 0xC0 lights
            // rightcf3; the matching taps send command 0x26.
            if (temp == 0x40) {
                rightcf1.setBackgroundResource(R.drawable.anniu_d1);
                rightcf2.setBackgroundResource(R.drawable.anniu_n);
                rightcf3.setBackgroundResource(R.drawable.anniu_n);
                rightcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x80) {
                rightcf2.setBackgroundResource(R.drawable.anniu_d1);
                rightcf1.setBackgroundResource(R.drawable.anniu_n);
                rightcf3.setBackgroundResource(R.drawable.anniu_n);
                rightcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0xc0) {
                rightcf3.setBackgroundResource(R.drawable.anniu_d1);
                rightcf2.setBackgroundResource(R.drawable.anniu_n);
                rightcf1.setBackgroundResource(R.drawable.anniu_n);
                rightcfgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x00) {
                rightcf1.setBackgroundResource(R.drawable.anniu_n);
                rightcf2.setBackgroundResource(R.drawable.anniu_n);
                rightcf3.setBackgroundResource(R.drawable.anniu_n);
                rightcfgb.setBackgroundResource(R.drawable.anniu_d1);
            }

            //左加热
            temp = da[6] & 0x03;
            // Bits 0 to 1 of byte 6 pick the lit left level button or the off button; tapping them
            // sends command 0x21 with level 0 to 3.
            if (temp == 0x01) {
                leftjr1.setBackgroundResource(R.drawable.anniu_d1);
                leftjr2.setBackgroundResource(R.drawable.anniu_n);
                leftjr3.setBackgroundResource(R.drawable.anniu_n);
                leftjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x02) {
                leftjr2.setBackgroundResource(R.drawable.anniu_d1);
                leftjr1.setBackgroundResource(R.drawable.anniu_n);
                leftjr3.setBackgroundResource(R.drawable.anniu_n);
                leftjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x03) {
                leftjr3.setBackgroundResource(R.drawable.anniu_d1);
                leftjr2.setBackgroundResource(R.drawable.anniu_n);
                leftjr1.setBackgroundResource(R.drawable.anniu_n);
                leftjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x00) {
                leftjr1.setBackgroundResource(R.drawable.anniu_n);
                leftjr2.setBackgroundResource(R.drawable.anniu_n);
                leftjr3.setBackgroundResource(R.drawable.anniu_n);
                leftjrgb.setBackgroundResource(R.drawable.anniu_d1);
            }
            //右加热
            temp = da[6] & 0x0c;
            // Bits 2 to 3 of byte 6 pick the lit right level button or the off button; tapping
            // them sends command 0x22 with level 0 to 3.
            if (temp == 0x04) {
                rightjr1.setBackgroundResource(R.drawable.anniu_d1);
                rightjr2.setBackgroundResource(R.drawable.anniu_n);
                rightjr3.setBackgroundResource(R.drawable.anniu_n);
                rightjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x08) {
                rightjr2.setBackgroundResource(R.drawable.anniu_d1);
                rightjr1.setBackgroundResource(R.drawable.anniu_n);
                rightjr3.setBackgroundResource(R.drawable.anniu_n);
                rightjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x0c) {
                rightjr3.setBackgroundResource(R.drawable.anniu_d1);
                rightjr2.setBackgroundResource(R.drawable.anniu_n);
                rightjr1.setBackgroundResource(R.drawable.anniu_n);
                rightjrgb.setBackgroundResource(R.drawable.anniu_n);
            } else if (temp == 0x00) {
                rightjr1.setBackgroundResource(R.drawable.anniu_n);
                rightjr2.setBackgroundResource(R.drawable.anniu_n);
                rightjr3.setBackgroundResource(R.drawable.anniu_n);
                rightjrgb.setBackgroundResource(R.drawable.anniu_d1);
            }

            //日程
            temp = da[12] & 0xff;
            // Values 0 to 10 index the eleven entries of flagtemp, and 15 selects a fixed text.
            // Any other value leaves the previous text in place.
            if( temp < 11){
                clean_schedule.setText(getResources().getString(R.string.dasauto_set328)+getString(flagtemp[temp]));
            }else if(temp == 15){
                clean_schedule.setText(getResources().getString(R.string.dasauto_set329));
            }
        }
    }

    /**
     * 0xFE shows LO and 0xFF shows HI. In metric mode the raw value counts half degrees and only
     * 32 to 59 is shown: 45 gives 45/2 = 22 with remainder 1, so "22.5℃". Out-of-range metric
     * values leave the text unchanged. In imperial mode the raw value is halved and truncated, so
     * 140 shows "70℉".
     */
    private void Hiworld_Golf_temp(TextView mTextView, byte value, int flag) {
        int temp = value & 0xff;
        if (temp == 0xfe) {
            mTextView.setText("LO");
        } else if (temp == 0xff) {
            mTextView.setText("HI");
        } else {
            if (flag == 0x20) {//公制
                if (temp >= 32 && temp <= 59) {
                    int f = temp % 2;
                    int t = temp / 2;
                    if (f == 0) {
                        mTextView.setText(t + ".0" + "\u2103");
                    } else {
                        mTextView.setText(t + ".5" + "\u2103");
                    }
                }
            } else {//英制
                int t = temp / 2;
                mTextView.setText(t + "\u2109");
            }
        }
    }

    //车外温度
    private void Hiworld_Aeolus_AX7_OutTemp(TextView mTextView, int value) {
        // Values outside 0 to 255 are shown as if they were 0. Even values give value/2 − 40, so
        // 100 shows 10.0. For odd values, the whole part uses an offset of 40 above 0x50 and 39 at
        // or below it, so that the ".5" suffix reads correctly for temperatures below zero: 83
        // shows 41 − 40 = 1, giving "1.5", and 77 shows 38 − 39 = −1, giving "-1.5".
        if(value > 0xff || value < 0){
            value = 0x00;
        }
        int t = value / 2;
        int f = value % 2;
        int t2 = 0;
        if (f == 0) {
            t2 = t - 40;
            mTextView.setText(getResources().getString(R.string.dasauto_set330)+ t2 + ".0" + "\u2103");
        } else {
            if (value > 0x50) {
                t2 = t - 40;
            } else {
                t2 = t - 39;
            }
            mTextView.setText(getResources().getString(R.string.dasauto_set330)+  t2 + ".5" + "\u2103");
        }
    }

    /**
     * Builds a mask of bitCount ones starting at bitOffset, then shifts the masked bits down. For
     * example, offset 2 and count 2 give mask 0x0C, and (0x0B & 0x0C) >> 2 = 2. The mask also
     * removes sign-extension bits from the byte. An offset outside 0 to 31 returns 0.
     */
    private int getState(byte value, int bitOffset, int bitCount) {
        int temp = 0, to = 0;
        to = bitOffset + bitCount;
        if (bitOffset >= 0 && bitOffset <= 31) {
            for (int i = bitOffset; i < to; i++) {
                temp |= 1 << i;
            }
            return (value & temp) >> bitOffset;
        }
        return 0;
    }

    /**
     * Indexed by two-bit fields, so four entries cover every value.
     */
    private int[] timeImgId = new int[]{R.drawable.magotan_jindu0, R.drawable.magotan_jindu1,
            R.drawable.magotan_jindu2, R.drawable.magotan_jindu3};

	/**
	 * Eleven entries, which matches the temp < 11 check on byte 12 in initDataState.
	 */
	private int[] flagtemp={R.string.dasauto_set19 ,
			R.string.dasauto_set20 ,
			R.string.dasauto_set21 ,
			R.string.dasauto_set22 ,
			R.string.dasauto_set23 ,
			R.string.dasauto_set24 ,
			R.string.dasauto_set25 ,
			R.string.dasauto_set26 ,
			R.string.dasauto_set27 ,
			R.string.dasauto_set28 ,
			R.string.dasauto_set29 };

    /**
     * The first switch handles navigation, which works even before any frame is received. After
     * that the timer restarts, and the second switch reads the current state from data to choose
     * the value to send. Most toggles send 0 when the bit is currently set and 1 when it is clear.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.haima_v70_return:
                destroyView();
                finish();
                break;
            // Opening the rear screen does not return here, so this tap still restarts the timer.
            // The rearbt id has no case in the second switch.
            case R.id.rearbt:
                ToolClass.startActivity(mContext, HiworldGolfRearAircon.class);
                break;
            default:
                break;
        }
        delayUpdate();
        // Without an accepted frame there is no current state to step from, so every state command
        // is skipped.
        if (data == null) return;
        switch (v.getId()) {
            case R.id.dasauto_golf_aircon_rear_lock://Lock
                // Bit 7 of byte 5 is the same bit drawn on rearLock, so the command asks for the
                // opposite of what is shown.
                if ((data[5] & 0x80) == 0x80) {
                    sendCmd(0x12, 0x00);
                } else {
                    sendCmd(0x12, 0x01);
                }
                break;
            case R.id.dasauto_golf_aircon_aqs://AQS
                int temp = data[7] & 0x20;
                if (temp == 0x20) {
                    sendCmd(0x20, 0);
                } else {
                    sendCmd(0x20, 1);
                }
                break;
            // Steps through the top two bits of byte 7: 0x80 sends 0, 0x40 sends 2, and both 0x00
            // and 0xC0 send 1.
            case R.id.dasauto_golf_aircon_fengqiang://强度
                temp = data[7] & 0xc0;
                if (temp == 0x80) {
                    sendCmd(0x01, 0);
                } else if (temp == 0x40) {
                    sendCmd(0x01, 2);
                } else {
                    sendCmd(0x01, 1);
                }
                break;
            case R.id.dasauto_golf_aircon_heating://强制加热
                temp = data[7] & 0x10;
                if (temp == 0x10) {
                    sendCmd(0x23, 0);
                } else {
                    sendCmd(0x23, 1);
                }
                break;
            case R.id.dasauto_golf_aircon_purification://净化
                temp = data[7] & 0x08;
                if (temp == 0x08) {
                    sendCmd(0x24, 0);
                } else {
                    sendCmd(0x24, 1);
                }
                break;
            // Steps the temperature in byte 14. Metric: HI goes to 59, 33 to 59 go down one
            // half-degree, and 32 goes to LO. Imperial: 61 to 174 go down 2, and 60 goes to LO.
            // Any other value, including LO, sends nothing.
            case R.id.rear_time_sub_btn://后排温度减
                temp = data[5] & 0x20;
                if (temp == 0x20) {//公制
                    int t = data[14] & 0xff;
                    if (t == 0xff) {
                        sendCmd(0x16, 59);//高温
                    } else if (t > 0x20 && t <= 0x3b) {
                        sendCmd(0x16, t - 1);
                    } else if (t == 0x20) {
                        sendCmd(0x16, 0xfe);//低温
                    }
                } else {//imperial英制
                    int t = data[14] & 0xff;
                    if (t > 0x3c && t <= 0xae) {
                        sendCmd(0x16, t - 2);
                    } else if (t == 0x3c) {
                        sendCmd(0x16, 0xfe);//Lo
                    }
                }
                break;
            // Metric: 32 to 58 go up one half-degree (for example 45, shown as 22.5℃, sends 46),
            // 59 goes to HI, and LO goes back to 32. Imperial: 60 to 173 go up 2, and 174 goes to
            // HI. Any other value, including HI, sends nothing.
            case R.id.left_time_add_btn://左前温度增
                temp = data[5] & 0x20;
                if (temp == 0x20) {//公制
                    int t = data[10] & 0xff;
                    if (t >= 0x20 && t < 0x3b) {
                        sendCmd(0x14, t + 1);
                    } else if (t == 0x3b) {
                        sendCmd(0x14, 0xff);//高温
                    } else if (t == 0xfe) {
                        sendCmd(0x14, 0x20);//低温
                    }
                } else {//imperial英制
                    int t = data[10] & 0xff;
                    if (t >= 0x3c && t < 0xae) {
                        sendCmd(0x14, t + 2);
                    } else if (t == 0xae) {
                        sendCmd(0x14, 0xff);//高温
                    }
                }
                break;
            // Mirrors the rear decrease on byte 10 and sends command 0x14. For example, a metric
            // 0x21 sends 0x20, and the next tap at 0x20 sends LO.
            case R.id.left_time_sub_btn://左前温度减
                temp = data[5] & 0x20;
                if (temp == 0x20) {//公制
                    int t = data[10] & 0xff;
                    if (t == 0xff) {
                        sendCmd(0x14, 59);//高温
                    } else if (t > 0x20 && t <= 0x3b) {
                        sendCmd(0x14, t - 1);
                    } else if (t == 0x20) {
                        sendCmd(0x14, 0xfe);//低温
                    }
                } else {//imperial英制
                    int t = data[10] & 0xff;
                    if (t > 0x3c && t <= 0xae) {
                        sendCmd(0x14, t - 2);
                    } else if (t == 0x3c) {
                        sendCmd(0x14, 0xfe);//Lo
                    }
                }

                break;
            // Same stepping as the left increase, but reads byte 11 and sends command 0x15.
            case R.id.right_time_add_btn://右前温度增
                temp = data[5] & 0x20;
                if (temp == 0x20) {//公制
                    int t = data[11] & 0xff;
                    if (t >= 0x20 && t < 0x3b) {
                        sendCmd(0x15, t + 1);
                    } else if (t == 0x3b) {
                        sendCmd(0x15, 0xff);//高温
                    } else if (t == 0xfe) {
                        sendCmd(0x15, 0x20);//低温
                    }
                } else {//imperial英制
                    int t = data[11] & 0xff;
                    if (t >= 0x3c && t < 0xae) {
                        sendCmd(0x15, t + 2);
                    } else if (t == 0xae) {
                        sendCmd(0x15, 0xff);//高温
                    }
                }
                break;
            // Same stepping as the left decrease, but reads byte 11 and sends command 0x15.
            case R.id.right_time_sub_btn://右前温度减
                temp = data[5] & 0x20;
                if (temp == 0x20) {//公制
                    int t = data[11] & 0xff;
                    if (t == 0xff) {
                        sendCmd(0x15, 59);//高温
                    } else if (t > 0x20 && t <= 0x3b) {
                        sendCmd(0x15, t - 1);
                    } else if (t == 0x20) {
                        sendCmd(0x15, 0xfe);//低温
                    }
                } else {//imperial英制
                    int t = data[11] & 0xff;
                    if (t > 0x3c && t <= 0xae) {
                        sendCmd(0x15, t - 2);
                    } else if (t == 0x3c) {
                        sendCmd(0x15, 0xfe);//Lo
                    }
                }
                break;
            // Bit 6 of byte 4 is the bit that initDataState draws on on_off.
            case R.id.dasauto_golf_aircon_off://开关
                temp = data[4] & 0x40;
                if (temp == 0x40) {
                    sendCmd(0x02, 0);
                } else {
                    sendCmd(0x02, 1);
                }
                break;
            // The level is the low nibble of byte 9, stepped within 0 to 7. At 0 a decrease sends
            // nothing, and at 7 or above an increase sends nothing.
            case R.id.wind_sub_btn://Decrease fan speed
                temp = data[9] & 0x0f;
                if (temp > 0) {
                    sendCmd(0x17, temp - 1);
                }
                break;
            case R.id.wind_add_btn://Enhanced fan speed
                temp = data[9] & 0x0f;
                if (temp < 7) {
                    sendCmd(0x17, temp + 1);
                }
                break;
            // Command 0x81 is shared by this button (selector 1), the auto button (0) and the
            // front-window button (2). None of them reads the current frame.
            case R.id.dasauto_golf_aircon_max://max
                sendCmd(0x81, 0x01);
                break;
            // Reads the air-direction nibble of byte 8 and sends three commands, 0x1A, 0x18 and
            // 0x19 in that order, each with 0 or 1. Together they request the next combination.
            // For example, 0x00 sends 0, 1, 0 and 0x06 sends 0, 0, 1. Any nibble not listed is
            // treated like 0x00.
            case R.id.drive_state_btn://出风模式
                temp = data[8] & 0x0f;
                if (temp == 0x00) {
                    sendCmd(0x1a, 0);
                    sendCmd(0x18, 1);
                    sendCmd(0x19, 0);
                } else if (temp == 0x06) {
                    sendCmd(0x1a, 0);
                    sendCmd(0x18, 0);
                    sendCmd(0x19, 1);
                } else if (temp == 0x03) {
                    sendCmd(0x1a, 1);
                    sendCmd(0x18, 0);
                    sendCmd(0x19, 0);
                } else if (temp == 0x0b) {
                    sendCmd(0x1a, 0);
                    sendCmd(0x18, 1);
                    sendCmd(0x19, 1);
                } else if (temp == 0x05) {
                    sendCmd(0x1a, 1);
                    sendCmd(0x18, 0);
                    sendCmd(0x19, 1);
                } else if (temp == 0x0c) {
                    sendCmd(0x1a, 1);
                    sendCmd(0x18, 1);
                    sendCmd(0x19, 0);
                } else if (temp == 0x0d) {
                    sendCmd(0x1a, 1);
                    sendCmd(0x18, 1);
                    sendCmd(0x19, 1);
                } else if (temp == 0x0e) {
                    sendCmd(0x1a, 0);
                    sendCmd(0x18, 0);
                    sendCmd(0x19, 0);
                } else {
                    sendCmd(0x1a, 0);
                    sendCmd(0x18, 1);
                    sendCmd(0x19, 0);
                }
                break;
            // Bit 4 of byte 5, the same bit that initDataState uses to choose the circle image.
            case R.id.xh_circal_btn://Circulation
                temp = data[5] & 0x10;
                if (temp == 0x10) {
                    sendCmd(0x13, 0);
                } else {
                    sendCmd(0x13, 1);
                }
                break;
            // Bit 6 of byte 5, the same bit shown by the ac image.
            case R.id.ac_circal_btn://A/C开关
                temp = data[5] & 0x40;
                if (temp == 0x40) {
                    sendCmd(0x0f, 0);
                } else {
                    sendCmd(0x0f, 1);
                }
                break;
            case R.id.auto_circal_btn://自动开启
                sendCmd(0x81, 0x00);
                break;
            // Bit 2 of byte 4, the same bit drawn on dual.
            case R.id.daul_circal_btn://Dual
                temp = data[4] & 0x04;
                if (temp == 0x04) {
                    sendCmd(0x11, 0);
                } else {
                    sendCmd(0x11, 1);
                }
                break;
            case R.id.front_window_btn://前窗
                sendCmd(0x81, 2);
                break;
            // Only for the two user codes that also reveal the extra buttons; for other codes the
            // tap does nothing.
            case R.id.rear_window_btn://后窗
                if (CanbusService.mCanbusUser == 3001003
                        || CanbusService.mCanbusUser == 3001004) {
                    startActivity(Hiworld_GolfAircon_Set.class);
                }
                break;
            // Each level button sends its own fixed level without reading data. Command 0x21 is
            // the left and 0x22 the right group shown by byte 6 bits 0 to 3, and 0x25 and 0x26 are
            // the groups shown by bits 4 to 7. The buttons ending in gb send level 0.
            case R.id.leftjr1:
                sendCmd(0x21, 1);
                break;
            // Toggles the same bit 6 of byte 4 as the main switch button.
            case R.id.aircon_on_off_img://aircon_on_off_img
                temp = data[4] & 0x40;
                if (temp == 0x40) {
                    sendCmd(0x02, 0);
                } else {
                    sendCmd(0x02, 1);
                }
                break;
            case R.id.rightcf1:
                sendCmd(0x26, 1);
                break;
            case R.id.rightcfgb:
                sendCmd(0x26, 0);
                break;
            case R.id.leftjrgb:
                sendCmd(0x21, 0);
                break;
            case R.id.leftjr2:
                sendCmd(0x21, 2);
                break;
            case R.id.leftjr3:
                sendCmd(0x21, 3);
                break;
            case R.id.rightjr2:
                sendCmd(0x22, 2);
                break;
            case R.id.rightjr1:
                sendCmd(0x22, 1);
                break;
            case R.id.rightjr3:
                sendCmd(0x22, 3);
                break;
            case R.id.rightcf3:
                sendCmd(0x26, 3);
                break;
            case R.id.leftcfgb:
                sendCmd(0x25, 0);
                break;
            case R.id.leftcf1:
                sendCmd(0x25, 1);
                break;
            case R.id.leftcf2:
                sendCmd(0x25, 2);
                break;
            case R.id.leftcf3:
                sendCmd(0x25, 3);
                break;
            case R.id.rightjrgb:
                sendCmd(0x22, 0);
                break;
            case R.id.rightcf2:
                sendCmd(0x26, 2);
                break;
        }
    }

    /**
     * Bytes not set here stay 0. The fixed header bytes are followed by 0x0A, 0x01 and the
     * selector, and onCreate passes 0x31 as the selector.
     */
    private void sendCmdTo(int sel){
        byte[] send = new byte[10];
        send[0] = 0x06;
        send[1] = 0x5a;
        send[2] = (byte) 0xa5;
        send[3] = 0x02;
        send[4] = 0X0A;
        send[5] = (byte) 0x01;
        send[6] = (byte)sel;
        ToolClass.sendBroadcastsHiworld(this, send);
    }

    /**
     * Same header as sendCmdTo, but byte 4 is 0x3A and bytes 5 to 6 carry the command and its
     * value. Casting to byte keeps 0xFE and 0xFF intact and drops higher bits of larger ints.
     */
    private void sendCmd(int pos, int sel) {
        byte[] msg = new byte[10];
        msg[0] = 0x06;
        msg[1] = 0x5a;
        msg[2] = (byte) 0xa5;
        msg[3] = 0x02;
        msg[4] = 0X3A;
        msg[5] = (byte) pos;
        msg[6] = (byte)sel;
        ToolClass.sendBroadcastsHiworld(this, msg);
    }

    /**
     * initDataState masks the value to 0 to 255, so only the upper bound needs clamping before
     * indexing windImgId.
     */
    private void windSpeed(int wind, int max) {
        if (wind > max) {
            wind = max;
        }
        front_wind.setBackgroundResource(windImgId[wind]);
    }

    /**
     * The left and right arrows always share one visibility, decided by a single bit of the mask
     * from initDataState.
     */
    private void setWindDir(ImageView lImageView, ImageView rImageView, byte value, int bit) {
        int val = value & 0xff;
        int temp = val & (1 << bit);
        if (temp > 0) {
            lImageView.setVisibility(View.VISIBLE);
            rImageView.setVisibility(View.VISIBLE);
        } else {
            lImageView.setVisibility(View.INVISIBLE);
            rImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Chooses between the two btn_style_id backgrounds using one bit; the & 0xff stops a negative
     * byte from setting extra high bits.
     */
    private void setImageViewStateBtn(ImageView mImageView, byte value, int bit) {
        int temp = value & 0xff;
        if ((temp & (1 << bit)) > 0) {
            mImageView.setBackgroundResource(btn_style_id[1]);
        } else {
            mImageView.setBackgroundResource(btn_style_id[0]);
        }
    }

    /**
     * Same bit test as setImageViewStateBtn, but chooses from btn_style1_id.
     */
    private void setImageViewStateImg(ImageView mImageView, byte value, int bit) {
        int temp = value & 0xff;
        if ((temp & (1 << bit)) > 0) {
            mImageView.setBackgroundResource(btn_style1_id[1]);
        } else {
            mImageView.setBackgroundResource(btn_style1_id[0]);
        }
    }

    /**
     * Same bit test, with the caller supplying the two-image pair: images[0] when the bit is clear
     * and images[1] when it is set.
     */
    private void setImageViewState(ImageView mImageView, byte value,
                                   int bit, int[] images) {
        int temp = value & 0xff;
        if ((temp & (1 << bit)) > 0) {
            mImageView.setBackgroundResource(images[1]);
        } else {
            mImageView.setBackgroundResource(images[0]);
        }
    }

    /**
     * Returns null before onCreate runs and after destroyView or onDestroy.
     */
    public static HiworldGolfAircon getInstance() {
        return aircon;
    }

    /**
     * Removing before posting turns repeated calls into a single restart of the five-second
     * countdown. The timer is only used when the screen was started with a bundle.
     */
    private void delayUpdate() {
        if (!bManuflag) {
            delayHandler.removeCallbacks(delayrunnable);
            delayHandler.postDelayed(delayrunnable, 5000);
        }
    }

    /**
     * Fires after five seconds without a frame or a tap and closes the screen through destroyView.
     */
    private Runnable delayrunnable = new Runnable() {
        @Override
        public void run() {
            destroyView();
        }
    };

    /**
     * Clears the service flag and the static instance, cancels any pending timer so it cannot fire
     * again, sends command 0xF0 with 0xFF, and then finishes the activity.
     */
    private void destroyView() {
        CanbusService.bAirconNodis = false;
        aircon = null;
        delayHandler.removeCallbacks(delayrunnable);
        sendCmd(0xF0, 0xFF);
        finish();
    }

    /**
     * Overloads the platform method by its Class parameter and builds an explicit Intent for that
     * activity class.
     */
    private void startActivity(Class<?> mclass) {
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
    }

    /**
     * Covers screens that close without destroyView, such as from the back key or the system, so
     * no stale instance or pending timer is left behind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aircon != null) {
            aircon = null;
        }
        delayHandler.removeCallbacks(delayrunnable);
    }



}

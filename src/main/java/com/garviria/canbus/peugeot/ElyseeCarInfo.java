/*
 * Shows a short-lived trip-computer screen for CAN frames and keeps per-page trip data in a
 * private preferences file. onCreate registers the activity in the static elyCarObject, opens the
 * ELYSEE_CAR_INFO preferences, binds the views and passes the bundled frame to initDataState,
 * which is public and can also be called on the instance returned by getInstance. For a door-state
 * frame it reads the page number, fills the texts from the frame saved for that page by writeData,
 * and highlights that page's icon. Each call restarts a four-second timer; the timer or any touch
 * finishes the activity and clears the static instance. Static helpers count open doors, detect
 * door changes against a cached state and send a command frame through ToolClass.
 */
package com.garviria.canbus.peugeot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ElyseeCarInfo extends Activity {
    //当前页面实例
    public static ElyseeCarInfo elyCarObject = null;
    //声明一个共享参数对象
    private static SharedPreferences mSharedPreferences = null;
    public static final String ELYSEE_CAR_INFO = "elysee_info_data";//定义标识，用与获取共享参数的唯一指定

    public static final String ELYSEE_ISPAGE_FLAG = "elysee_ispage_flag";//定义标识，页面状态标识
    public static final String ELYSEE_IS_PAGE_SWITCH = "elyseeIsPageSwich";//定义标识，页面转换标识
    public static final String CAR_ZERO_PAGE_DATA = "carZeroPageData";//定义标识，用与获取共享数据的指定id
    public static final String CAR_ONE_PAGE_DATA = "carOnePageData";//定义标识，用与获取共享数据的指定id
    public static final String CAR_TWO_PAGE_DATA = "carTwoPageData";//定义标识，用与获取共享数据的指定id
    public static final int DOOR_MAX_VALUE = 5;//定义车门的总数
    /**
     * Shared by every caller of initElyDoorData; it holds the first five characters of the last
     * door bits. It starts as all '0', so the first frame with a '1' in those positions counts as
     * a change.
     */
    private static char[] elyCharArr = {'0','0','0','0','0'};//定义车门打开或关闭的标识
    /**
     * Split form of the latest frame; initDataState reads the page number from element 1.
     */
    private String[] binArr;
    //----------------------------------指令名称----------------------------------
    public static final String ELYSEE_RADAR = "30";//雷达探测
    //----------------------------------钥匙指令----------------------------------
    public static final String ELYSEE_KEY_ORDER = "02";
    //----------------------------------页面标识----------------------------------
    public static final String ELYSEE_PAGE_ZERO = "33";

    public static final String ELYSEE_PAGE_ONE = "34";

    public static final String ELYSEE_PAGE_TWO = "35";

    public static final String ELYSEE_TEMPER = "36";//温度

    public static final String ELYSEE_CAR_STATE = "38";//车门状态数据

    public static final String ELYSEE_SPEEK = "3b";//语音学习指令

    public static final String ELYSEE_CRUISE = "3d";//巡航

    public static final String ELYSEE_DIAGNOSE = "3a";//驾驶信息和诊断

    public static final String ELYSEE_AIR_CONDITION = "21";//空调
    public static final String ELYSEE_BombBox="3f";

    private Handler handler = new Handler();
    /**
     * Starts at 0xffff until a door-state frame sets it; initTextData and setPageState treat any
     * value above 2 as page two.
     */
    public int curr_page = 0xffff;
    /**
     * Page id of the shown page ("33", "34" or "35"), set only by setPageState and empty until
     * then.
     */
    public String currPageFlag = "";
    public boolean is_server_change = false;
    /**
     * Index 2 is the layout that initDataState, hideTemperLayout and showTemperLayout toggle; the
     * layout array follows this order.
     */
    private int[] layoutId =
            {R.id.car_info_layout,
                    R.id.car_temper_layout,
                    R.id.car_bar_layout};
    private RelativeLayout[] layout = new RelativeLayout[layoutId.length];

    private int[] iconImgId =
            {R.id.ely_zero_btn,
                    R.id.ely_one_btn,
                    R.id.ely_two_btn};
    private ImageView[] iconImg = new ImageView[iconImgId.length];

    /**
     * Index-aligned with iconImgId and upIconImgId: setPageState gives the current page its down
     * drawable and the other pages their up drawable.
     */
    private int[] downIconImgId =
            {R.drawable.ely_moment_down,
                    R.drawable.ely_mile_down,
                    R.drawable.ely_go_mile_down};

    private int[] upIconImgId =
            {R.drawable.ely_moment,
                    R.drawable.ely_mile,
                    R.drawable.ely_go_mile};
    private String[] tIitleText = {"行车电脑信息0", "行车电脑信息1", "行车电脑信息2"};
    /**
     * Index 0 is the title, 1 the consumption text from setMomentText, and 2 and 3 the texts from
     * setMileageText; setMileageText picks the KM/H unit by checking for the id at index 2.
     */
    private int[] textViewId =
            {R.id.elysee_title,
                    R.id.ely_zero_text,
                    R.id.ely_one_text,
                    R.id.ely_two_text};
    public TextView[] textView = new TextView[textViewId.length];
    private ImageView ely_one_img;
    private TextView ely_temper_value;
    private TextView ely_week;
    private TextView ely_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elysee_carinfo);

        elyCarObject = this;
        mSharedPreferences = getSharedPreferences(ELYSEE_CAR_INFO, Context.MODE_PRIVATE);//程序初始化，打开共享文件

        findViewUI();//初始化控件
        //初始化数据
        Bundle bundle = this.getIntent().getBundleExtra("serviceBundleType");
        // With no bundle, no page data is shown and no close timer starts, so the screen stays
        // until it is touched.
        if (bundle != null) {
            String strData = bundle.getString("canbusArray");
            boolean page_sw = bundle.getBoolean(ELYSEE_IS_PAGE_SWITCH);
            initDataState(strData, page_sw);//初始化数据
        }
    }

    /**
     * 初始化控件
     */
    private void findViewUI() {
        ely_week = (TextView) findViewById(R.id.ely_week);
        ely_date = (TextView) findViewById(R.id.ely_date);
        ely_one_img = (ImageView) findViewById(R.id.ely_one_img);
        ely_temper_value = (TextView) findViewById(R.id.ely_temper_value);
        for (int i = 0, l = layoutId.length; i < l; i++) {
            layout[i] = (RelativeLayout) findViewById(layoutId[i]);
        }
        for (int i = 0, l = iconImgId.length; i < l; i++) {
            iconImg[i] = (ImageView) findViewById(iconImgId[i]);
        }
        //初始化控件ID元素，并赋值
        for (int i = 0, l = textViewId.length; i < l; i++) {
            textView[i] = (TextView) findViewById(textViewId[i]);
        }
    }

    /**
     * 初始化数据
     *
     * @param strData 初始化数据
     * @param page_sw 是否处于本页面内切换
     */
    public void initDataState(String strData, boolean page_sw) {
        // Runs before the null check, so every call, even one with null data, pushes the
        // four-second close back.
        postRunnable();//启动handler
        if (strData != null) {
            binArr = ToolClass.splitDataStr(strData);//将数据拆分成数组
            // Needs at least three space-separated tokens. Only frames whose third token is "38"
            // change the page; any other frame only restarts the timer.
            if (strData.split(" ")[2].equals("38")) {//车门状态数据标识
                // The page number comes from characters 6 and 7 of the second split element,
                // converted by ToolClass.getDecimalism.
                curr_page = ToolClass.getDecimalism(binArr[1].substring(6, 8));//切换的数据
                initTextData(curr_page);//瞬时页，初始化数据标识页
                // When switching inside this page, layouts 0 and 2 are shown again if they were
                // gone; otherwise they are hidden and the icons are left as they were.
                if (page_sw) {//处于本页面内切换，
                    if (layout[2].getVisibility() == View.GONE) {
                        layout[2].setVisibility(View.VISIBLE);
                        layout[0].setVisibility(View.VISIBLE);
                    }
                    setPageState(curr_page);//设置页面，用于显示当前页面
                } else {
                    if (layout[2].getVisibility() == View.VISIBLE) {//隐藏温度页面
                        layout[2].setVisibility(View.GONE);
                        layout[0].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * view加载动画开
     *
     * @param inLayout
     */
    private void layoutAnimationIn(RelativeLayout inLayout) {
        Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.elysee_lay_in);
        inLayout.setAnimation(animationIn);
    }

    /**
     * view加载动画关
     *
     * @param outLayout
     */
    private void layoutAnimationOut(RelativeLayout outLayout) {
        Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.elysee_lay_out);
        outLayout.setAnimation(animationIn);
    }

    /**
     * Layout 2 becomes INVISIBLE, so it keeps its space, while layouts 0 and 1 are shown.
     */
    private void hideTemperLayout() {
        for (int i = 0, l = layoutId.length; i < l; i++) {
            if (i == 2) {
                layout[i].setVisibility(View.INVISIBLE);
            } else {
                layout[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With three layouts, layout.length - 1 is also 2, so only layout 2 is shown and layouts 0 and
     * 1 become GONE.
     */
    private void showTemperLayout() {
        for (int i = 0, l = layoutId.length; i < l; i++) {
            if (i == 2 || i == layout.length - 1) {
                layout[i].setVisibility(View.VISIBLE);
            } else {
                layout[i].setVisibility(View.GONE);

            }
        }
    }

    /**
     * 瞬时页加载数据
     *
     * @param curr_page
     */
    private void initTextData(int curr_page) {
        String strTemp = "";
        // Pages 0, 1 and 2 each read their own stored frame; any other value, including the
        // starting 0xffff, reads the page-two frame.
        switch (curr_page) {
            case 0:
                strTemp = CAR_ZERO_PAGE_DATA;
                break;
            case 1:
                strTemp = CAR_ONE_PAGE_DATA;
                break;
            case 2:
                strTemp = CAR_TWO_PAGE_DATA;
                break;
            default:
                strTemp = CAR_TWO_PAGE_DATA;
                break;
        }
        String str = readInitData(strTemp);
        // When readInitData finds nothing it returns "empty", and the texts keep their previous
        // values.
        if (!str.equals("empty")) {
            // Tokens 5–6 of the stored frame give the KM/H text and tokens 7–8 give the KM text.
            setMileageText(str, 5, textView[2]);
            setMileageText(str, 7, textView[3]);
            setMomentText(str);
        }
    }

    /**
     * 设置当前的 瞬时数据的值
     */
    public void setMomentText(String strData) {
        //百公里平均油耗
        StringBuffer sb = new StringBuffer();
        sb.append(strData.split(" ")[3]);
        sb.append(strData.split(" ")[4]);
        // Tokens 3 and 4 are joined and converted by ToolClass.bytesToHexInteger; a negative
        // result or 65535 blanks the text. Example: a result of 75 is shown as "7.5 L/100KM".
        int r_value = ToolClass.bytesToHexInteger(sb.toString());
        if (r_value >= 0 && r_value != 65535) {
            float f_value = (float) (r_value * 0.1);
            textView[1].setText(String.valueOf(String.format("%.1f", f_value)) + " L/100KM");
        } else {
            textView[1].setText("");
        }
    }

    /**
     * 设置当前的里程数据的值
     */
    public void setMileageText(String strData, int index, TextView textView) {
        // Token 2 is the page id the frame was stored under: "33" selects the ely_mom_back
        // background and any other id selects ely_go_mil_back. It is set on each call, so both
        // calls from initTextData set the same image.
        String typeMil = strData.split(" ")[2];
        if ("33".equals(typeMil)) {
            ely_one_img.setBackgroundResource(R.drawable.ely_mom_back);
        } else {
            ely_one_img.setBackgroundResource(R.drawable.ely_go_mil_back);
        }
        StringBuffer sb = new StringBuffer();
        sb.append(strData.split(" ")[index]);
        sb.append(strData.split(" ")[index + 1]);
        // The value is shown unscaled, so 120 becomes "120 KM/H" in the ely_one_text view and "120
        // KM" elsewhere. Results of 65535, 6553 or below zero clear the text.
        int r_value = ToolClass.bytesToHexInteger(sb.toString());
        //若为空则传递的参数为65535;
        if (r_value >= 0 && r_value != 65535 && r_value != 6553) {
            if (textView.getId() == R.id.ely_one_text) {
                textView.setText(r_value * 1 + " " + "KM/H");
            } else {
                textView.setText(r_value * 1 + " " + "KM");
            }
        } else {
            textView.setText("");
        }
    }

    /**
     * 设置页面状态
     *
     * @param curr_page
     */
    private void setPageState(int curr_page) {
        // A negative page changes nothing, and pages above 2 are shown as page two, matching the
        // fallback in initTextData.
        if (curr_page >= 0) {
            switch (curr_page) {
                case 0:
                    currPageFlag = ELYSEE_PAGE_ZERO;//页面的标识
                    iconImg[0].setImageResource(downIconImgId[0]);
                    textView[0].setText(tIitleText[0]);
                    iconImg[1].setImageResource(upIconImgId[1]);
                    iconImg[2].setImageResource(upIconImgId[2]);
                    break;
                case 1:
                    currPageFlag = ELYSEE_PAGE_ONE;//页面的标识
                    iconImg[1].setImageResource(downIconImgId[1]);
                    textView[0].setText(tIitleText[1]);
                    iconImg[0].setImageResource(upIconImgId[0]);
                    iconImg[2].setImageResource(upIconImgId[2]);
                    break;
                case 2:
                    currPageFlag = ELYSEE_PAGE_TWO;//页面的标识
                    iconImg[2].setImageResource(downIconImgId[2]);
                    textView[0].setText(tIitleText[2]);
                    iconImg[1].setImageResource(upIconImgId[1]);
                    iconImg[0].setImageResource(upIconImgId[0]);
                    break;
                default:
                    currPageFlag = ELYSEE_PAGE_TWO;//页面的标识
                    iconImg[2].setImageResource(downIconImgId[2]);
                    textView[0].setText(tIitleText[2]);
                    iconImg[1].setImageResource(upIconImgId[1]);
                    iconImg[0].setImageResource(upIconImgId[0]);
                    break;
            }
        }
    }

    /**
     * 统计开着的门的数量
     *
     * @param doorBinArr 车门状态的二进制数据
     * @return
     */
    public static int doorIsOpen(String[] doorBinArr) {
        // Counts the '0' characters among the first DOOR_MAX_VALUE characters of element 0, so
        // that element needs at least five characters; "00110" gives 3. A null array gives 0.
        int doorCount = 0;
        if (doorBinArr != null) {
            for (int i = 0; i < DOOR_MAX_VALUE; i++) {
                if (doorBinArr[0].charAt(i) == '0') {
                    doorCount++;
                }
            }
            return doorCount;
        }
        return doorCount;
    }

    /**
     * 比较车门的开关情况是否有变化，并保存最新的车门状态
     *
     * @param mStadata : 要比较的数据
     * @return
     */
    public static boolean initElyDoorData(String mStadata) {
        String[] binArr = ToolClass.splitDataStr(mStadata);
        boolean isDoorDataSame = false;//车门数据标识，车门的数据有变化时为true
        // Stops at the first difference between the cache and the first five characters of
        // ToolClass.getBinArrData(binArr, 0). Example: cache "00000" and new bits "01000" give
        // true, and an identical frame right after gives false.
        for (int i = 0, l = elyCharArr.length; i < l; i++) {
            if (elyCharArr[i] != ToolClass.getBinArrData(binArr, 0).charAt(i)) {
                isDoorDataSame = true;
                break;
            }
        }
        // The cache is overwritten whether or not a change was found, so each call compares
        // against the frame from the previous call.
        for (int i = 0, l = elyCharArr.length; i < l; i++) {
            elyCharArr[i] = ToolClass.getBinArrData(binArr, 0).charAt(i);
        }
        return isDoorDataSame;
    }

    /**
     * 发送数据到CAN
     *
     * @param mContext
     * @param data0
     */
    public static void elySendBroadcast(Context mContext, int data0) {
        // The frame is 0x04, 0x05, 0x8f, the low byte of data0, and a last byte left at 0. Only
        // the low eight bits of data0 are kept, so 0x1ff sends 0xff. A null context sends nothing.
        byte[] value = new byte[5];
        value[0] = 0x04;
        value[1] = 0x05;
        value[2] = (byte) 0x8f;
        value[3] = (byte) (data0 & 0xff);
        if (mContext != null) {
            ToolClass.sendDataToCan(mContext, value);
        }
    }

    /**
     * 读取共享数据
     *
     * @param strFlag 对应标识
     * @return
     */
    private String readInitData(String strFlag) {
        // Unknown flags fall back to the page-two key. "empty" marks either a missing file handle
        // or an unset key, and initTextData checks for exactly that string.
        String strFileName = "";
        if (strFlag.equals(CAR_ZERO_PAGE_DATA)) {
            strFileName = CAR_ZERO_PAGE_DATA;
        } else if (strFlag.equals(CAR_ONE_PAGE_DATA)) {
            strFileName = CAR_ONE_PAGE_DATA;
        } else if (strFlag.equals(CAR_TWO_PAGE_DATA)) {
            strFileName = CAR_TWO_PAGE_DATA;
        } else {
            strFileName = CAR_TWO_PAGE_DATA;
        }
        String eStr = "";
        if (mSharedPreferences == null) {
            eStr = "empty";
        } else {
            eStr = mSharedPreferences.getString(strFileName, "empty");
            if ("empty".equals(eStr)) {
                eStr = "empty";
            }
        }
        return eStr;
    }

    /**
     * 写入共享数据
     *
     * @param strData  写入共享文件的数据
     * @param dataType 对应写入数据的指定类
     */
    public static void writeData(String strData, String dataType, SharedPreferences sharedPreferences) {
        //存储sharedPref设置
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keys are chosen by page id, not page index: "33", "34" and "35" map to the page zero,
        // one and two keys, and any other id overwrites the page-two entry. commit writes
        // synchronously. readInitData only sees entries written to the ELYSEE_CAR_INFO file.
        String dataName = "";
        if (dataType.equals("33")) {
            dataName = CAR_ZERO_PAGE_DATA;
        } else if (dataType.equals("34")) {
            dataName = CAR_ONE_PAGE_DATA;
        } else if (dataType.equals("35")) {
            dataName = CAR_TWO_PAGE_DATA;
        } else {
            dataName = CAR_TWO_PAGE_DATA;
        }
        editor.putString(dataName, strData);
        editor.commit();
    }

    @SuppressLint("SimpleDateFormat")
    private String getSystemDate() {
        // Uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    private String getWeekData() {
        // Uses a fixed GMT+8 zone, unlike getSystemDate. Calendar numbers Sunday as 1, so 1 maps
        // to 天 and 2–7 map to 一 through 六; a Wednesday gives 4 and "星期三".
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "天";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        return "星期" + mWay;
    }

    /**
     * Returns null before onCreate and after closeDoorActivity, so callers must check the result
     * before calling initDataState.
     */
    public static ElyseeCarInfo getInstance() {
        if (elyCarObject != null) {
            return elyCarObject;
        } else {
            return null;
        }

    }

    /**
     * 启动一个延迟任务，4s后关闭该页面
     */
    private void postRunnable() {
        // Removing the pending task first keeps at most one close queued, so each frame restarts
        // the full 4000 ms wait instead of adding another timer.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 4000);
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            closeDoorActivity();
        }
    };

    /**
     * 监听触屏事件，关闭页面并移除关闭页面任务
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event closes the page at once, and the pending close is removed so it does not
        // run for the finished activity.
        closeDoorActivity();
        handler.removeCallbacks(runnable);
        return super.onTouchEvent(event);
    }

    /**
     * 关闭当前页面+清空控制数据
     */
    private void closeDoorActivity() {
        // Clears the static instance so getInstance no longer returns this finishing activity, and
        // resets CanbusService.ely_doorDataTemp to an empty string.
        finish();
        if (elyCarObject != null) {
            elyCarObject = null;
        }
        CanbusService.ely_doorDataTemp = "";
    }
}

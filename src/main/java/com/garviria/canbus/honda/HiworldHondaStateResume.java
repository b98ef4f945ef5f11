/*
 * Shows vehicle trip data decoded from hex data strings: the current trip's distance, average fuel
 * use and distance to empty, plus distance and average fuel for three earlier trips, each fuel
 * value drawn as a row of 21 coloured segments. onCreateView inflates the layout, publishes the
 * instance through the static hondaStateObject for getInstance, and builds the segment rows in
 * code at pixel positions chosen by screen type. Outside code then passes strings to initDataState
 * (current trip) or initDataState2 (three trips); both split the string with ToolClass and combine
 * byte fields big-endian. The bar scale oilRange is static and only initDataState sets it, so bars
 * drawn by initDataState2 use the scale from the latest initDataState call. Both must run after
 * onCreateView, since the views and segment arrays are null before it.
 */
package com.garviria.canbus.honda;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

@SuppressLint("DefaultLocale")
public class HiworldHondaStateResume extends Fragment implements
        View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy; it is null before the first view is created
     * and after destroy, so callers of getInstance must check for null.
     */
    public static HiworldHondaStateResume hondaStateObject = null;
    /**
     * Full-scale value for every bar row: a row lights (21 * value / oilRange) + 1 segments. Being
     * static, it is shared by all instances and keeps its last value when the fragment is
     * recreated.
     */
    private static int oilRange = 60;
    private Context mContext;
    private int mScreen;
    private TextView honda_resume_mil, resume_tripa, resume_mean_oil,
            resume_meanOil_unit;
    private TextView resume_Onetripa, resume_Twotripa, resume_Threetripa;
    private TextView resume_oneOil, resume_oneOilUnit;
    private TextView resume_twoOil, resume_twoOilUnit;
    private TextView resume_threeOil, resume_threeOilUnit;
    private Button clearButton;
    /**
     * Each array holds 21 segments, created by drawerDriveState or drawerMilState; the entries
     * stay null until onCreateView has run.
     */
    private ImageView[] tripZreoImg = new ImageView[21]; // 瞬时油耗
    private ImageView[] tripOneImg = new ImageView[21]; // 平均油耗1
    private ImageView[] tripTwoImg = new ImageView[21]; // 平均油耗2
    private ImageView[] tripThreeImg = new ImageView[21]; // 平均油耗3
    private byte[] rawBytes;
    private String[] binArr = null;
    /**
     * Indexed by the field at index 14 in initDataState; the first entry, 60, matches the default
     * of oilRange.
     */
    private int[] range = {60, 10, 12, 20, 30, 40, 50, 70, 80, 90, 100};
    /**
     * Read once when the fragment object is built; compared against fixed codes to hide the clear
     * button, to swap the meaning of the fuel unit codes, and to decide whether clear sends a
     * command.
     */
    private int mUser = ToolClass.getPvCansetValue();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The drawer methods cast this root to ViewGroup and add children to it, so the layout
        // root must be a ViewGroup.
        View view = inflater.inflate(R.layout.honda_state_resume, null);
        mContext = getActivity();
        mScreen = ToolClass.getScreen(mContext);// 获取屏幕大小
        // Published before findView so getInstance already returns this instance while the views
        // are being wired.
        hondaStateObject = this;
        findView(view);
        return view;
    }

    private void findView(View view) {
        // 获取控件
        view.findViewById(R.id.honda_clear).setOnClickListener(this);
        honda_resume_mil = (TextView) view
                .findViewById(R.id.honda_resume_mil);
        resume_tripa = (TextView) view.findViewById(R.id.resume_tripa);
        resume_mean_oil = (TextView) view.findViewById(R.id.resume_mean_oil);
        resume_meanOil_unit = (TextView) view
                .findViewById(R.id.resume_meanOil_unit);
        resume_Onetripa = (TextView) view.findViewById(R.id.resume_Onetripa);
        resume_Twotripa = (TextView) view.findViewById(R.id.resume_Twotripa);
        resume_Threetripa = (TextView) view
                .findViewById(R.id.resume_Threetripa);
        resume_oneOil = (TextView) view.findViewById(R.id.resume_oneOil);
        resume_oneOilUnit = (TextView) view.findViewById(R.id.resume_oneOilUnit);
        resume_twoOil = (TextView) view.findViewById(R.id.resume_twoOil);
        resume_twoOilUnit = (TextView) view.findViewById(R.id.resume_twoOilUnit);
        resume_threeOil = (TextView) view.findViewById(R.id.resume_threeOil);
        resume_threeOilUnit = (TextView) view
                .findViewById(R.id.resume_threeOilUnit);

        // 瞬时油耗模块
        drawerDriveState(view);
        // 平均油耗模块
        drawerMilState(view);

        // INVISIBLE hides the button but keeps its space in the layout, so nothing else moves.
        if (mUser == 6004005) { // 不显示清除按钮
            view.findViewById(R.id.honda_clear).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Decodes the current-trip string; a null string leaves every view unchanged. Field 13 carries
     * the unit flags for this frame, read through spaceUnit and momUnit.
     */
    public void initDataState(String strData) {
        if (strData != null) {
            rawBytes = ToolClass.strToBytes(strData);
            binArr = ToolClass.splitDataStr(strData);
            // 设置油量比例
            int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
                    14));
            // The value at index 14 selects the bar-graph full scale from range; a value of 11 or
            // more leaves the previous scale in place. Index 0 keeps the default of 60.
            if (temp < range.length) {
                oilRange = range[temp];
            }

            // TRIPA : 当前车输信息
            String stateTpipa = calcuTripaValue(ToolClass
                            .getDecimalism(ToolClass.getBinArrData(binArr, 8)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 9)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 10)));
            // calcuTripaValue returns the marker "empty" when the 24-bit value is at or above its
            // limit, and dashes are shown instead of a number.
            if (stateTpipa.equals("empty")) {
                resume_tripa.setText("---");
            } else {
                // Distance text plus its unit from character 1 of field 13, e.g. "100.0km".
                resume_tripa.setText(stateTpipa + spaceUnit(binArr, 13, 1));
            }

            // AVG FUEL: 当前车输页面的平均油耗
            double meanOil = calcuMeanOil(
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7)));
            // Fields 6 and 7 form a 16-bit value in tenths; 65535 is excluded and clears the row.
            // Example: bytes 1 and 44 give 300, shown as "30.0"; with oilRange 60, (21 * 30.0) /
            // 60 = 10.5 truncates to 10, so segments 0 to 10 light.
            if (meanOil >= 0 && meanOil < 65535) {
                double d_temp = meanOil * 0.1;
                int oilTemp = (int) ((21 * d_temp) / oilRange);
                resume_mean_oil.setText(String.format("%.1f", d_temp));
                resume_meanOil_unit.setText(momUnit(binArr, 13, 2));
                for (int i = 0; i < tripZreoImg.length; i++) {
                    // The test is <=, so segment 0 lights even for a value of 0, and any value at
                    // or above oilRange lights all 21.
                    if (i <= oilTemp) { // 亮起来
                        tripZreoImg[i].setBackgroundColor(Color.rgb(22, 229, 227));
                    } else { // 灭灯
                        tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                    }
                }
            } else {
                // Invalid value: both texts become dashes and every segment is reset to white.
                resume_mean_oil.setText("---");
                resume_meanOil_unit.setText("---");
                for (int i = 0; i < tripZreoImg.length; i++) {
                    tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                }
            }

            // DIST TO EMPTY: 当前车输页面的 剩余MIL
            int spaceTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(
                    binArr, 11)) * 256
                    + ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 12));
            // Fields 11 and 12 form a 16-bit whole-unit distance with no tenths scaling, e.g.
            // bytes 1 and 44 show 300 followed by the unit from character 0 of field 13.
            if (spaceTemp >= 0 && spaceTemp < 65535) {
                honda_resume_mil.setText(spaceTemp
                        + spaceUnit(binArr, 13, 0));
            } else {
                honda_resume_mil.setText("---");
            }

        }
    }

    /**
     * Decodes the three-trip string: trip distances come from fields 1-3, 6-8 and 11-13, average
     * fuel from fields 4-5, 9-10 and 14-15, and all units from field 16. It does not change
     * oilRange, so the bars use the scale from the last initDataState call, or 60 if none was
     * made.
     */
    public void initDataState2(String strData) {
        if (strData != null) {
            rawBytes = ToolClass.strToBytes(strData);
            binArr = ToolClass.splitDataStr(strData);

            // TRIPA1 : 一次行车信息
            String oneTpipa = calcuTripaValue(
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3)));
            if (oneTpipa.equals("empty")) {
                resume_Onetripa.setText("---");
            } else {
                // All three trip distances take their unit from the same character, 1 of field 16.
                resume_Onetripa.setText(oneTpipa + spaceUnit(binArr, 16, 1));
            }

            // TRIPA2 : 二次行车信息
            String twoTpipa = calcuTripaValue(
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 7)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 8)));
            if (twoTpipa.equals("empty")) {
                resume_Twotripa.setText("---");
            } else {
                resume_Twotripa.setText(twoTpipa + spaceUnit(binArr, 16, 1));
            }

            // TRIPA3 : 三次行车信息
            String threeTpipa = calcuTripaValue(
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 11)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 12)),
                    ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 13)));
            if (threeTpipa.equals("empty")) {
                resume_Threetripa.setText("---");
            } else {
                resume_Threetripa.setText(threeTpipa + spaceUnit(binArr, 16,
                        1));
            }

            // TRIPB1 : 一次平均油耗
            setMeanOilNote(binArr, 4, tripOneImg, resume_oneOil, resume_oneOilUnit);

            // TRIPB2 : 二次平均油耗
            setMeanOilNote(binArr, 9, tripTwoImg, resume_twoOil, resume_twoOilUnit);

            // TRIPB3 : 三次平均油耗
            setMeanOilNote(binArr, 14, tripThreeImg, resume_threeOil,
                    resume_threeOilUnit);
        }
    }

    // 设置油耗
    private void setMeanOilNote(String[] binArr, int index, ImageView[] imageView, TextView textView, TextView titleText) {
        // Shared by the three trip rows; index and index + 1 are the high and low bytes of the
        // 16-bit value in tenths, and the results go to the given segment row, value text and unit
        // text.
        double d_OilTemp = calcuMeanOil(
                ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index)),
                ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index + 1)));
        // The sum of two ints is a whole number, so the cast loses nothing.
        int temp = (int) d_OilTemp;
        // Same rule as the current-trip row: 65535 and above, or negative, clears the row to
        // dashes and white segments.
        if (temp >= 0 && temp < 65535) { // 车输数有效
            double d_temp = (double) temp * 0.1;
            // Example: a raw 150 gives 15.0, and with oilRange 10 (field 14 of the last
            // initDataState equal to 1) it gives (21 * 15.0) / 10 = 31.5, so 31 and all 21
            // segments light.
            temp = (int) ((21 * d_temp) / oilRange);
            textView.setText(String.format("%.1f", d_temp));
            // The unit always comes from characters 3-4 of field 16, whatever index is passed, so
            // all three trip rows show the same unit.
            titleText.setText(momUnit(binArr, 16, 3));
            for (int i = 0; i < imageView.length; i++) {
                if (i <= temp) { // 亮起来
                    imageView[i].setBackgroundColor(Color.rgb(22, 229, 227));
                } else { // 灭灯
                    imageView[i].setBackgroundColor(Color.rgb(255, 255, 255));
                }
            }
        } else {
            textView.setText("---");
            titleText.setText("---");
            for (int i = 0; i < imageView.length; i++) {
                imageView[i].setBackgroundColor(Color.rgb(255, 255, 255));
            }
        }
    }

    /**
     * 0=mpg; 1/2 = km/l 或 l/100km，取决于 mUser
     *
     * @param chIndex 位
     */
    private String momUnit(String[] binArr, int index, int chIndex) {
        // Returned unchanged when the two characters read give anything other than 0, 1 or 2.
        String strUnit = "--";
        // Reads two characters of the field string, starting at chIndex, as one number; the field
        // string must be at least chIndex + 2 long or substring throws.
        int unitTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
                index).substring(chIndex, chIndex + 2));
        if (unitTemp == 0) { // mpg
            strUnit = "mpg";
        } else if (unitTemp == 1) {
            // For user code 1004006 the meanings of codes 1 and 2 are swapped relative to every
            // other user.
            if (mUser == 1004006) {
                strUnit = "l/100km"; // "l/100km"
            } else {
                strUnit = "km/l"; // "km/l"
            }
        } else if (unitTemp == 2) {
            if (mUser == 1004006) {
                strUnit = "km/l"; // "km/l"
            } else {
                strUnit = "l/100km"; // "l/100km"
            }
        }
        return strUnit;
    }

    // 计算 平均油量值
    private double calcuMeanOil(int data0, int data1) {
        // Big-endian 16-bit value, e.g. 1 and 44 give 1 * 256 + 44 = 300.
        double temp = data0 * 256 + data1;
        return temp;
    }

    // 计算 TRIPA 有效值
    private String calcuTripaValue(int data0, int data1, int data2) {
        String strTemp = "";
        // Big-endian 24-bit value, e.g. 0, 3 and 232 give 3 * 256 + 232 = 1000, formatted below as
        // "100.0".
        double d_temp = data0 * 256 * 256 + data1 * 256 + data2;
        if (d_temp < 0 || d_temp >= 16777215) {
            strTemp = "empty";
        } else {
            // String.format without a Locale uses the device default, so the decimal separator can
            // be a comma on some locales.
            strTemp = String.format("%.1f", 0.1 * d_temp);
        }
        return strTemp;
    }

    /**
     * Description: 获取总量单位
     *
     * @return String
     */
    @SuppressLint("DefaultLocale")
    private String spaceUnit(String[] binArr, int index, int chIndex) {
        String strUnit = "km";
        // Only the character '1' selects "mil"; any other character at chIndex keeps "km".
        if (ToolClass.getBinArrData(binArr, index).charAt(chIndex) == '1') {
            strUnit = "mil";
        }
        return strUnit;
    }

    /**
     * 瞬时油耗模块
     */
    private void drawerDriveState(View view) {
        // mScreen 1 uses one set of absolute pixel positions, every other value a larger set. Tick
        // markers are 220 px apart, which is 10 segments of 22 px, so the labels 0, 10 and 20 sit
        // over segments 0, 10 and 20; the labels are fixed text and do not follow oilRange.
        if (mScreen == 1) {
            for (int i = 0; i < 3; i++) {
                ImageView pointImg = new ImageView(mContext);
                pointImg.setBackgroundResource(R.drawable.honda_point);
                pointImg.setY(30);
                pointImg.setX(i * 220 + 198);
                TextView title = new TextView(mContext);
                title.setText(i * 10 + "");
                title.setTextSize(17); // 字体大小
                title.setTextColor(Color.WHITE); // 字体颜色
                title.setY(2);
                if (i == 0) {
                    // The label "0" is one character wide, so it is shifted less than the
                    // two-character labels.
                    title.setX(i * 220 + 196);
                } else {
                    title.setX(i * 220 + 188);
                }
                ((ViewGroup) view).addView(title);
                ((ViewGroup) view).addView(pointImg);
            }
            for (int i = 0; i < tripZreoImg.length; i++) { // 瞬时油耗
                tripZreoImg[i] = new ImageView(mContext);
                // On this screen the segments start with a drawable; initDataState later replaces
                // it with a solid colour through setBackgroundColor.
                tripZreoImg[i].setBackgroundResource(R.drawable.honda_mom_item_no);
                tripZreoImg[i].setY(40);
                tripZreoImg[i].setX(i * 22 + 195);
                ((ViewGroup) view).addView(tripZreoImg[i]);
            }
        } else {
            // Here the tick spacing is 250 px, matching 10 segments at 25 px each.
            for (int i = 0; i < 3; i++) {
                ImageView pointImg = new ImageView(mContext);
                pointImg.setBackgroundResource(R.drawable.honda_point);
                pointImg.setY(60);
                pointImg.setX(i * 250 + 298);
                TextView title = new TextView(mContext);
                title.setText(i * 10 + "");
                title.setTextSize(17); // 字体大小
                title.setTextColor(Color.WHITE); // 字体颜色
                title.setY(32);
                if (i == 0) {
                    title.setX(i * 250 + 296);
                } else {
                    title.setX(i * 250 + 288);
                }
                ((ViewGroup) view).addView(title);
                ((ViewGroup) view).addView(pointImg);
            }
            for (int i = 0, l = tripZreoImg.length; i < l; i++) { // 瞬时油耗
                tripZreoImg[i] = new ImageView(mContext);
                // These segments have no drawable, so a minimum size is set to make the plain
                // white rectangle visible.
                tripZreoImg[i].setMinimumWidth(16);
                tripZreoImg[i].setMinimumHeight(52);
                tripZreoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                tripZreoImg[i].setY(70);
                tripZreoImg[i].setX(i * 25 + 295);
                ((ViewGroup) view).addView(tripZreoImg[i]);
            }
        }
    }

    /**
     * 平均油耗模块
     */
    private void drawerMilState(View view) {
        // Builds the three trip rows, which share the same x positions and differ only in y, so
        // segment i lines up across all three rows and with the current-trip row above.
        if (mScreen == 1) {
            for (int i = 0, l = tripOneImg.length; i < l; i++) {
                tripOneImg[i] = new ImageView(mContext);
                tripOneImg[i].setBackgroundResource(R.drawable.honda_mean_item_no);
                tripOneImg[i].setY(125);
                tripOneImg[i].setX(i * 22 + 195);
                ((ViewGroup) view).addView(tripOneImg[i]);

                tripTwoImg[i] = new ImageView(mContext);
                tripTwoImg[i].setBackgroundResource(R.drawable.honda_mean_item_no);
                tripTwoImg[i].setY(175);
                tripTwoImg[i].setX(i * 22 + 195);
                ((ViewGroup) view).addView(tripTwoImg[i]);

                tripThreeImg[i] = new ImageView(mContext);
                tripThreeImg[i]
                        .setBackgroundResource(R.drawable.honda_mean_item_no);
                tripThreeImg[i].setY(229);
                tripThreeImg[i].setX(i * 22 + 195);
                ((ViewGroup) view).addView(tripThreeImg[i]);

                // Markers are created inside the segment loop, so their x positions follow i * 220
                // for every i, not only the first three.
                ImageView onePoint = new ImageView(mContext);
                onePoint.setBackgroundResource(R.drawable.honda_point);
                onePoint.setY(116);
                onePoint.setX(i * 220 + 198);

                ImageView twoPoint = new ImageView(mContext);
                twoPoint.setBackgroundResource(R.drawable.honda_point);
                twoPoint.setY(166);
                twoPoint.setX(i * 220 + 198);

                ImageView threePoint = new ImageView(mContext);
                threePoint.setBackgroundResource(R.drawable.honda_point);
                threePoint.setY(220);
                threePoint.setX(i * 220 + 198);

                ((ViewGroup) view).addView(onePoint);
                ((ViewGroup) view).addView(twoPoint);
                ((ViewGroup) view).addView(threePoint);
            }

        } else {
            // Same rows for the other screen, using the 25 px spacing and fixed minimum sizes.
            for (int i = 0, l = tripOneImg.length; i < l; i++) { // 平均油耗
                tripOneImg[i] = new ImageView(mContext);
                tripOneImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                tripOneImg[i].setMinimumWidth(16);
                tripOneImg[i].setMinimumHeight(38);
                tripOneImg[i].setY(160);
                tripOneImg[i].setX(i * 25 + 295);
                ((ViewGroup) view).addView(tripOneImg[i]);

                tripTwoImg[i] = new ImageView(mContext);
                tripTwoImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                tripTwoImg[i].setMinimumWidth(16);
                tripTwoImg[i].setMinimumHeight(38);
                tripTwoImg[i].setY(220);
                tripTwoImg[i].setX(i * 25 + 295);
                ((ViewGroup) view).addView(tripTwoImg[i]);

                tripThreeImg[i] = new ImageView(mContext);
                tripThreeImg[i].setBackgroundColor(Color.rgb(255, 255, 255));
                tripThreeImg[i].setMinimumWidth(16);
                tripThreeImg[i].setMinimumHeight(38);
                tripThreeImg[i].setY(279);
                tripThreeImg[i].setX(i * 25 + 295);
                ((ViewGroup) view).addView(tripThreeImg[i]);

                ImageView onePoint = new ImageView(mContext);
                onePoint.setBackgroundResource(R.drawable.honda_point);
                onePoint.setY(151);
                onePoint.setX(i * 250 + 298);

                ImageView twoPoint = new ImageView(mContext);
                twoPoint.setBackgroundResource(R.drawable.honda_point);
                twoPoint.setY(211);
                twoPoint.setX(i * 250 + 298);

                ImageView threePoint = new ImageView(mContext);
                threePoint.setBackgroundResource(R.drawable.honda_point);
                threePoint.setY(270);
                threePoint.setX(i * 250 + 298);

                ((ViewGroup) view).addView(onePoint);
                ((ViewGroup) view).addView(twoPoint);
                ((ViewGroup) view).addView(threePoint);
            }
        }
    }

    // 得到当前对象
    public static HiworldHondaStateResume getInstance() {
        // Returns the published instance, or null when no view exists.
        if (hondaStateObject != null) {
            return hondaStateObject;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so getInstance stops returning a destroyed fragment.
        if (hondaStateObject != null) {
            hondaStateObject = null;
        }
    }

    // 智能协议控制
    private void sendCmdF2(int com1) {
        // The array has one byte more than the seven filled below, so the last byte stays 0. Byte
        // 6, marked as the check byte, is a constant 0xff, and nothing here computes it from the
        // other bytes.
        byte[] send = new byte[7 + 1];
        send[0] = 0x07;
        send[1] = 0x5a;// 标识位高字节
        send[2] = (byte) 0xa5;// 标识位低字节
        send[3] = 0x02;// 应用类型
        send[4] = (byte) 0xf2;// 各控件
        send[5] = (byte) com1;
        send[6] = (byte) 0xff;// 此位置是校验位
        ToolClass.sendBroadcastsByte(mContext, send);
    }

    @Override
    public void onClick(View v) {
        // Only the clear button is handled; it sends command code 6 for the listed user codes and
        // does nothing for any other user.
        switch (v.getId()) {
            case R.id.honda_clear:
                if (mUser == 3004006 || mUser == 3004001 || mUser == 3004005
                        || mUser == 3004004 || mUser == 3004009 || mUser == 3004010 || mUser == 3004013) {
                    sendCmdF2(6);
                }
                break;
        }
    }

}

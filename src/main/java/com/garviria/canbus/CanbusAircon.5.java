package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * Decodes aircon frames for several car models and updates the climate display views.
 */
public class CanbusAircon {

    // 主副驾驶座位加热tb
    private ImageView drive_l_temp, drive_r_temp;
    private TextView temp_outside, wind_strong;
    private ImageView houchufu, qianchufu, air_AQS;
    private ImageView on_off, auto, ac, dual, aircon_rear;
    private TextView tempera_l, tempera_r;
    private ImageView auto_max;
    private TextView ac_max;
    private ImageView wind_l_up, wind_l_line, wind_l_down, wind_r_up, wind_r_line, wind_r_down;
    private TextView new_aircon_wind_ion, new_aircon_wind_eco;
    // 内外循环
    private ImageView circle;

    //座位加热img
    private int[] drive_l_temp_img = new int[]{
            R.drawable.new_aircon_left_jr0,
            R.drawable.new_aircon_left_jr1,
            R.drawable.new_aircon_left_jr2,
            R.drawable.new_aircon_left_jr3
    };

    private int[] drive_r_temp_img = new int[]{
            R.drawable.new_aircon_right_jr0,
            R.drawable.new_aircon_right_jr1,
            R.drawable.new_aircon_right_jr2,
            R.drawable.new_aircon_right_jr3
    };

    /**
     * Every formatted temperature uses one decimal place, so 22 shows as 22.0.
     */
    DecimalFormat df = new DecimalFormat("0.0");
    private Context mContext;
    private String pre_strAircon;

    /**
     * Hiworld_Benz_Sprinter
     */
    private void Hiworld_Benz_Sprinter_Aircon(byte[] da) {
        int temp = 0;
        // Only frames with 0x31 at index 3 are decoded. Anything else is ignored without touching
        // the views.
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            // The whole frame is compared as a hex string with the last frame seen. An identical
            // repeat skips every view update. pre_strAircon is shared by all decoders in this
            // class, so a frame from one model can suppress an identical frame handled by another.
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[4], 6);
                setImageViewState(aircon_rear, da[4], 4);
                setImageViewState(auto, da[4], 3);
                setImageViewState(ac, da[4], 0);
                setImageViewState(dual, da[4], 2);
                //车外温度
                Hiworld_Benz_Sprinter_Aircon_Temp(temp_outside, da[15]);
                //内外气循环
                temp = da[5] & 0x10;
                // Bit 4 of da[5] set means recirculation, and clear means outside air.
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(qianchufu, da[6], 4);
                setImageViewState(houchufu, da[6], 5);
                //风向
                temp = da[8] & 0xff;
                // Any direction code not listed falls through to hiding all six icons.
                if (temp == 0x03) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x05) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x06) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0b) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x0c) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x0d) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0e) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                }
                //风速0-7
                temp = da[9] & 0xff;
                // The fan strength runs 0 to 7 here, and the top passed to windSpeed varies by
                // model: 6, 7, 8 or 18.
                windSpeed(temp, 7);
                //左温
                Hiworld_18_Outlander_temp(tempera_l, da[10]);
                //右温
                Hiworld_18_Outlander_temp(tempera_r, da[11]);
                // This tests the same da[4] bit 4 that drives aircon_rear. The two extra readouts
                // are filled only while that bit is set and are blanked otherwise.
                if (ToolClass.getState(da[4], 4, 1) == 1) {
                    temp = da[13];
                    // da[13] is taken as a signed byte, so values above 0x7F show as negative.
                    wind_strong.setText("" + temp);
                    Hiworld_18_Outlander_temp(new_aircon_wind_ion, da[14]);
                } else {
                    new_aircon_wind_ion.setText("");
                    wind_strong.setText("");
                }
                // This refreshes the panel only after all fields of the frame have been applied.
                showAirconView();
            }

        }
    }

    //Hiworld_Benz_Sprinter temp
    private void Hiworld_Benz_Sprinter_Aircon_Temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        // The raw byte is read unsigned and scaled at 0.5 degrees per step, offset by -40. For
        // example, raw 130 gives 130*0.5-40 = 25.0, and raw 0 gives -40.0.
        mTextView.setText(df.format(temp * 0.5 - 40) + mContext.getResources().getString(R.string.c));
    }

    /**
     * OD12 Chevrolet_Capaci 雪佛兰
     */
    private void OD_12_17_Chevrolet_Capaci_Aircon(byte[] da) {
        int temp;
        // This decoder accepts only 11-byte frames of type 0x03. It updates every frame, with no
        // duplicate check.
        if (da.length == 11 && da[1] == 0x03) {
            on_off.setVisibility(View.VISIBLE);
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            temp = da[3] & 0x20;
            if (temp > 0) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            //后除霜
            setImageViewState(houchufu, da[3], 4);
            setImageViewState(air_AQS, da[3], 3);
            //风速
            temp = ToolClass.getState(da[3], 0, 3);
            windSpeed(temp, 7);
            //Dual键
            setImageViewState(dual, da[4], 5);
            // The low nibble of da[4] is the airflow mode. Codes outside 0x02 to 0x09 leave the
            // icons as they were.
            switch (ToolClass.getState(da[4], 0, 4)) {
                case 0x02:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x03:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x04:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x05:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x06:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x07:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x08:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x09:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
            }
            //左温
            OD_12_17_Chevrolet_Capaci_wd(tempera_l, da[5]);
            //右温
            OD_12_17_Chevrolet_Capaci_wd(tempera_r, da[6]);
            //座椅加热
            drive_l_temp.setVisibility(View.VISIBLE);
            drive_r_temp.setVisibility(View.VISIBLE);
            // The upper nibble of da[7] selects the left seat heat image and the lower nibble
            // selects the right one.
            temp = ToolClass.getState(da[7], 4, 4);
            drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
            temp = ToolClass.getState(da[7], 0, 4);
            drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
            //车外温
            temp = da[8];
            // The outside temperature is signed whole degrees. For example, 0xF6 shows -10.
            temp_outside.setText(temp + mContext.getString(R.string.c));
            //AUTO/MAX
            temp = ToolClass.getState(da[9], 0, 1);
            // The field is a single bit, so exactly one of these branches always runs. AUTO and
            // the fan strength text are never shown together.
            if (temp == 1) {
                wind_strong.setVisibility(View.INVISIBLE);
                auto.setVisibility(View.VISIBLE);
                auto_max.setVisibility(View.VISIBLE);
            } else if (temp == 0) {
                wind_strong.setVisibility(View.VISIBLE);
                auto.setVisibility(View.INVISIBLE);
                auto_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }

    }

    private void OD_12_17_Chevrolet_Capaci_wd(TextView mTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mTextView.setText("LO");
        } else if (temp == 30) {
            mTextView.setText("HI");
        } else if (temp == 29) {
            // Codes 29 and 31 to 34 sit outside the linear range and map to fixed values below 17
            // or to 31. That is why they are tested before the 0x01 to 0x1C range.
            mTextView.setText("16" + mContext.getString(R.string.c));
        } else if (temp == 31) {
            mTextView.setText("16.5" + mContext.getString(R.string.c));
        } else if (temp == 32) {
            mTextView.setText("15" + mContext.getString(R.string.c));
        } else if (temp == 33) {
            mTextView.setText("15.5" + mContext.getString(R.string.c));
        } else if (temp == 34) {
            mTextView.setText("31" + mContext.getString(R.string.c));
        } else if (temp >= 0x01 && temp <= 0x1C) {
            int flag = temp % 2;
            if (flag == 1) {
                // Odd codes go up in whole degrees: code 1 gives 1/2+17 = 17, code 3 gives 18,
                // code 27 gives 30.
                mTextView.setText((temp / 2 + 17) + mContext.getString(R.string.c));
            } else {
                // Even codes fall on the half degrees: code 2 gives 2*0.5+16.5 = 17.5, code 28
                // gives 30.5. Any code above 34 matches no branch and leaves the previous text on
                // screen.
                mTextView.setText((temp * 0.5 + 16.5) + mContext.getString(R.string.c));
            }
        }
    }

    private void BaoSJ_Nissan_TianLai_Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x02) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                //左温
                BaoSJ_Nissan_TianLai_temp(tempera_l, da[3]);
                //右温
                BaoSJ_Nissan_TianLai_temp(tempera_r, da[4]);
                //风速
                temp = da[5] >> 3 & 0x07;
                // The 3-bit speed field is 0 to 7, so after subtracting one, windSpeed receives -1
                // to 6 with a top of 6.
                windSpeed(temp - 1, 6);
                //风向
                temp = da[5] & 0x07;
                // Codes 6 and 7 of the 3-bit direction field match no case and keep the previous
                // icons.
                switch (temp) {
                    case 0x00:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x01:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.VISIBLE);
                        wind_r_line.setVisibility(View.VISIBLE);
                        break;
                    case 0x02:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.VISIBLE);
                        wind_r_line.setVisibility(View.VISIBLE);
                        break;
                    case 0x03:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x04:
                        wind_l_up.setVisibility(View.VISIBLE);
                        wind_r_up.setVisibility(View.VISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x05:
                        wind_l_up.setVisibility(View.VISIBLE);
                        wind_r_up.setVisibility(View.VISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                }
                //前后除霜
                setImageViewState(qianchufu, da[6], 5);
                setImageViewState(houchufu, da[6], 6);
                //dual
                setImageViewState(dual, da[6], 4);
                //内外循环
                temp = da[6] >> 2 & 0x03;
                // Only 1 (outside air) and 2 (recirculation) change the icon. 0 and 3 keep the
                // previous image.
                switch (temp) {
                    case 0x01:
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                        break;
                    case 0x02:
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                        break;
                }
                //auto
                setImageViewState(auto, da[6], 1);
                //Ac
                setImageViewState(ac, da[6], 0);
                showAirconView();
            }
        }

    }

    /**
     * Outlander
     */
    private void Hiworld_18_Outlander_Aircon(byte[] da) {
        int temp;
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[4], 6);
                setImageViewState(auto, da[4], 3);
                temp = da[5] & 0x10;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(ac, da[5], 6);
                setImageViewState(qianchufu, da[6], 4);
                setImageViewState(houchufu, da[6], 5);
                //风向
                temp = da[8] & 0xff;
                // This model recognises fewer direction codes than the Sprinter table. Anything
                // else hides all the direction icons.
                if (temp == 0x03) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x05) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x06) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0c) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                }
                //风速
                temp = da[9] & 0xff;
                windSpeed(temp, 8);
                //左温
                Hiworld_18_Outlander_temp(tempera_l, da[10]);
                //右温
                Hiworld_18_Outlander_temp(tempera_r, da[11]);
                showAirconView();
            }
        }
    }

    //temp
    private void Hiworld_18_Outlander_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        if (temp == 255) {
            mTextView.setText("HI");
        } else if (temp == 254) {
            mTextView.setText("LO");
        } else {
            // 255 and 254 are checked first as HI and LO. Any other value is half degrees from
            // zero, so raw 44 gives 22.0.
            mTextView.setText(df.format(temp * 0.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void BaoSJ_Nissan_TianLai_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        // Each step is half a degree from 17.5. For example, raw 10 gives 22.5 and raw 0 gives
        // 17.5.
        String s = df.format(temp * 0.5 + 17.5);
        mTextView.setText(s + mContext.getResources().getString(R.string.c));
    }

    //Cayenne
    private void OD_Porsche_Cayenne(byte[] da) {
        int temp = 0;
        // Both frame types 0x21 and 0x25 share this layout.
        if (da[1] == 0x21 || da[1] == 0x25) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);
                setImageViewState(ac, da[3], 6);
                temp = da[3] & 0x20;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 3);
                setImageViewState(dual, da[3], 2);
                setImageViewState(qianchufu, da[3], 1);
                setImageViewState(aircon_rear, da[3], 0);
                //风向
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                //风速
                temp = da[4] & 0x0F;
                windSpeed(temp, 7);
                //左右温
                OD_Porsche_Cayenne_temp(tempera_l, da[5], da[7]);
                OD_Porsche_Cayenne_temp(tempera_r, da[6], da[7]);
                //前后除霜
                setImageViewState(qianchufu, da[7], 7);
                setImageViewState(houchufu, da[7], 6);

                // A single space is set rather than an empty string when the flag is clear.
                if ((da[7] & 0x08) > 0) {
                    ac_max.setText("AC/MAX");
                } else {
                    ac_max.setText(" ");
                }
                // da[3] bit 1 also drives the MAX FRONT label, independently of the icon state.
                if ((da[3] & 0x02) > 0) {
                    new_aircon_wind_eco.setText("MAX FRONT");
                } else {
                    new_aircon_wind_eco.setText(" ");
                }
                showAirconView();
            }
        }
    }

    //Volvo
    private void Raise_Volvo_Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x25) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);
                setImageViewState(ac, da[3], 6);
                temp = da[3] & 0x20;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 4);
                setImageViewState(dual, da[3], 3);
                setImageViewState(qianchufu, da[3], 2);
                setImageViewState(houchufu, da[3], 1);
                //风向
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                //风速
                temp = da[4] & 0x0F;
                windSpeed(temp, 18);
                //左右温
                Raise_Volvo_temp(tempera_l, da[5]);
                Raise_Volvo_temp(tempera_r, da[6]);
                //驾驶位
                drive_l_temp.setVisibility(View.VISIBLE);
                drive_r_temp.setVisibility(View.VISIBLE);
                // The low two bits give a 0 to 3 index into the four left-seat images.
                temp = da[7] & 0x03;
                drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
                temp = da[7] & 0x0c;
                // Masking with 0x0c leaves 0, 4, 8 or 12. Shifting right by two turns that into a
                // 0 to 3 index into the four right-seat images.
                drive_r_temp.setBackgroundResource(drive_r_temp_img[temp >> 2]);
                showAirconView();
            }
        }

    }

    //Cayenne
    private void OD_Porsche_Cayenne_temp(TextView mTextView, byte x, byte y) {
        // Bit 0 of the shared byte da[7] selects the unit for both the left and right readouts.
        int fahrenheit = y & 0x01;
        int temp = x & 0xff;
        // 31 and 0 are tested before the unit flag, so HI and LO show the same way in both units.
        if (temp == 31) {
            mTextView.setText("HI");
        } else if (temp == 0) {
            mTextView.setText("LO");
        } else if (fahrenheit == 1) {
            // In Fahrenheit mode, raw values are offset by 59. For example, raw 10 shows 69 F.
            mTextView.setText((temp + 59) + mContext.getResources().getString(R.string.f));
        } else {
            // In Celsius mode, each step is half a degree from 15.5. For example, raw 20 gives
            // 25.5 C.
            mTextView.setText(df.format(temp * 0.5 + 15.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void Raise_Volvo_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        if (temp == 31) {
            mTextView.setText("HI");
        } else if (temp == 0) {
            mTextView.setText("LO");
        } else if (temp >= 60) {
            // Raw values of 60 and above are shown as Fahrenheit without scaling. Lower values go
            // through the Celsius half-degree formula, so raw 20 gives 25.5 C.
            mTextView.setText(temp + mContext.getResources().getString(R.string.f));
        } else {
            mTextView.setText(df.format(temp * 0.5 + 15.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void Xp_Sanling_L200Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x32) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(ac, da[3], 6);
                setImageViewState(houchufu, da[3], 3);
                //内外循环
                temp = da[3] & 0x04;
                // Bit 2 of da[3] selects recirculation.
                if (temp == 0x04) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 1);
                //风向
                if (da[4] == 0x05) {
                    // Direction code 0x05 is rewritten to 0x06, so bits 1 and 2 drive the icons
                    // instead of bits 0 and 2. This writes into the caller's array, so the caller
                    // also sees the changed byte afterwards.
                    da[4] = 0x06;
                }
                // Bit 0 drives the line icons, bit 1 the down icons and bit 2 the up icons, on
                // both sides at once.
                setWindDir(wind_l_line, wind_r_line, da[4], 0);
                setWindDir(wind_l_down, wind_r_down, da[4], 1);
                setWindDir(wind_l_up, wind_r_up, da[4], 2);
                //左温、右温
                tempera_l.setText(da[5] + "");
                tempera_r.setText(da[5] + "");
                //风速
                temp = da[6] & 0x0f;
                windSpeed(temp, 8);
                showAirconView();
            }
        }

    }

}

package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/**
 * Turns raw air-conditioning frames from several CAN decoder boxes into the on-screen aircon view.
 * Each private parser reads one vendor's byte layout. All parsers share the same widgets, the
 * last-frame cache and out_temp.
 */
public class CanbusAircon {
    private Context mContext;

    private int mScreen;
    private ImageView circle,qianchufu, houchufu,auto;
    private ImageView wind_l_up, wind_l_line, wind_l_down,wind_l_auto;
    private ImageView wind_r_up, wind_r_line, wind_r_down,wind_r_auto;
    private ImageView drive_l_temp,drive_r_temp;

    private ImageView ac;

    private ImageView on_off;
    private ImageView aircon_rear;
    private ImageView image_outside;
    private TextView temp_inside;
    private TextView temp_outside;
    private TextView wind_strong;

    private ImageView dual;
    private TextView tempera_l;
    private TextView tempera_r;
    private TextView ac_max;

    /**
     * Four heater levels, indexed 0 to 3. Both seat displays use this one table, so any index
     * taken from a frame must stay within 0..3.
     */
    private int[] drive_l_temp_img = {R.drawable.new_aircon_left_jr0,
            R.drawable.new_aircon_left_jr1, R.drawable.new_aircon_left_jr2,
            R.drawable.new_aircon_left_jr3};


    /**
     * Static, so every instance shares it. It holds the raw outside-temperature byte of the last
     * accepted frame, before any offset is applied.
     */
    public static int out_temp = 0;

    private int t = 0;

    /**
     * Hex string of the last frame that was drawn. Parsers that check it skip redrawing when an
     * identical frame repeats. It starts as null, and equals(null) is false, so the first frame is
     * always drawn.
     */
    private String pre_strAircon;

    /**
     * Dedupes frames of type 0x21. The outside-temperature byte and the last byte are blanked
     * before comparing, so a change in either alone does not trigger a redraw. This writes into
     * the caller's array.
     */
    private void Luzheng_Mercedes_Benz_smart(byte[] bt) {
        if (bt[1] == 0x21) {
            // This must come before bt[6] is cleared, or the outside temperature would always read
            // 0.
            out_temp = bt[6] & 0xff;
            bt[6] = 0;
            bt[bt.length - 1] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                setImageViewState(on_off, bt[3], 7);

                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }

                setImageViewState(auto, bt[3], 4);
                setImageViewState(qianchufu, bt[3], 1);
                setImageViewState(houchufu, bt[3], 3);


                int wind = bt[4] & 0x0f;
                windSpeed(wind,7);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
                Luzheng_Mercedes_Benz_smart_wd(tempera_l, bt[5]);
                Luzheng_Mercedes_Benz_smart_wd(tempera_r, bt[5]);
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                // Reuses wind to hold the outside temperature, which has an offset of 40. For
                // example, a raw 65 shows as 25.
                wind = out_temp - 40;
                if ((bt[7]&0xff) == 240) {// 0xF0: 摄氏度, 否则华氏度
                    temp_outside.setText(wind + mContext.getString(R.string.c));
                } else {
                    temp_outside.setText(wind + mContext.getString(R.string.f));
                }
                showAirconView();
            }
        }
    }

    /**
     * Anything other than 0x00 or 0x1F shows as 17.5 + 0.5 * value. For example, 0x10 (16) shows
     * as 25.5 °C.
     */
    private void Luzheng_Mercedes_Benz_smart_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x1F) {
            tempera.setText("HI");
        } else {
            tempera.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Frame 0x21 carries the climate state and is deduped. Frame 0x27 carries only the outside
     * temperature and updates on every arrival, without touching pre_strAircon.
     */
    private void Xp_Renault_Dacia(byte[] bt) {
        if (bt[1] == 0x21) {
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                setImageViewState(on_off, bt[3], 7);
                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, bt[3], 3);
                setImageViewState(qianchufu, bt[3], 1);
                // Rear defrost is read from bt[7], not bt[3], in this layout.
                setImageViewState(houchufu, bt[7], 6);

                int wind = bt[4] & 0x0f;
                windSpeed(wind,8);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 温度: 0x00=LO, 0xFF=HI, 其余 0.5 * 值
                Xp_Renault_Dacia_wd(tempera_l, bt[5]);
                Xp_Renault_Dacia_wd(tempera_r, bt[6]);
                showAirconView();
            }
        }
        if (bt[1] == 0x27) {
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // Bit 7 is the sign and the low 7 bits are half-degrees. For example, 0x8A shows as
            // -5.0 and 0x2C shows as 22.0.
            int temp = bt[3] & 0x80;
            int wind = bt[3] & 0x7F;
            if (temp == 0x80) {// 0x80: 零下
                temp_outside.setText(0 - wind * 0.5+ mContext.getString(R.string.c));
            } else {
                temp_outside.setText(wind * 0.5 + mContext.getString(R.string.c));
            }
        }
    }

    /**
     * Half-degree steps with no offset. For example, 0x2C (44) shows as 22.0 °C. The ends 0x00 and
     * 0xFF are treated as labels, not as numbers.
     */
    private void Xp_Renault_Dacia_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0xFF) {
            tempera.setText("HI");
        } else {
            tempera.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Here the frame type sits in bt[3], not bt[1]. The outside-temperature byte bt[15] and the
     * last byte are blanked before the dedupe compare, as in the smart parser.
     */
    private void Hiworld_Chery_Compatible(byte[] bt) {
        // 0x31空调状态
        if (bt[3] == 0x31) {
            // Read before bt[15] is cleared, for the same reason: clearing it first would lose the
            // reading.
            out_temp = bt[15] & 0xff;
            bt[15] = 0;
            bt[bt.length - 1] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                // on_off
                setImageViewState(on_off, bt[4], 6);
                // ac_max
                if ((bt[4] & 0x20) == 0x20) {
                    ac_max.setText("AC MAX");
                } else {
                    ac_max.setText("");
                }
                // sync
                setImageViewState(auto, bt[4], 3);
                // ac
                setImageViewState(ac, bt[5], 6);
                if ((bt[5] & 0x10) == 0x10) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                // dual
                setImageViewState(dual, bt[5], 2);
                // houchufu
                setImageViewState(houchufu, bt[6], 5);
                // qianchufu
                setImageViewState(qianchufu, bt[6], 4);

                // 出风方向: 转换为 setWindDir 所用的位
                int wd = bt[8] & 0xFF;
                byte btValue = 0;
                switch (wd) {
                    case 0x01:
                        btValue = 0x08;
                        break;
                    case 0x03:
                        btValue = 0x01;
                        break;
                    case 0x05:
                        btValue = 0x03;
                        break;
                    case 0x06:
                        btValue = 0x02;
                        break;
                    case 0x0C:
                        btValue = 0x05;
                        break;
                    case 0x0D:
                        btValue = 0x06;
                        break;
                    case 0x0E:
                        btValue = 0x07;
                        break;
                }
                setWindDir(wind_l_down, wind_r_down, btValue, 0);
                setWindDir(wind_l_line, wind_r_line, btValue, 1);
                setWindDir(wind_l_up, wind_r_up, btValue, 2);
                setWindDir(wind_l_auto, wind_r_auto, btValue, 3);

                wd = bt[9] & 0xFF;// 风速, 最大7级
                windSpeed(wd,7);

                // 温度: 0xFE=LO, 0xFF=HI, 其余 0.5 * 值
                Hiworld_Chery_Compatible_wd(tempera_l, bt[10]);
                Hiworld_Chery_Compatible_wd(tempera_r, bt[11]);

                // Half-degree steps with an offset of 40. For example, a raw 120 shows as 20.0 °C.
                float outTemp = (float) (out_temp * 0.5) - 40.0F;
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                temp_outside.setText(outTemp + mContext.getString(R.string.c));
                showAirconView();
            }
        }
    }

    /**
     * Unlike the 0x21-frame vendors, LO is 0xFE here. Other values show as half-degrees, so 0x2C
     * shows as 22.0.
     */
    private void Hiworld_Chery_Compatible_wd(TextView tv_temp, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFE) {
            tv_temp.setText("LO");
        } else if (temp == 0xFF) {
            tv_temp.setText("HI");
        } else {
            tv_temp.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    private void Bagoo_New_Special(byte[] bt) {
        if (bt[1] == 0x21) {
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                // on_off
                setImageViewState(on_off, bt[3], 7);
                // ac
                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }

                setImageViewState(qianchufu, bt[3], 1);

                int wind = bt[4] & 0x0f;
                windSpeed(wind,6);
                // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
                Bagoo_New_Special_wd(tempera_l, bt[5]);
                Bagoo_New_Special_wd(tempera_r, bt[5]);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 0x08: AC MAX
                if ((bt[7] & 8) == 8) {
                    ac_max.setVisibility(View.VISIBLE);
                } else {
                    ac_max.setVisibility(View.INVISIBLE);
                }
                showAirconView();
            }
        }
    }

    private void Bagoo_New_Special_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x1F) {
            tempera.setText("HI");
        } else {
            tempera.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Frame 0x68 only records the unit flag. The flag is kept in mScreen and applied to later 0x31
     * frames. Until a 0x68 frame arrives, mScreen keeps its default of 0, so temperatures show in
     * Fahrenheit.
     */
    private void Hiworld_19_Fox(byte[] bt) {
        if ((bt[3] & 0xff) == 0x68) {
            mScreen = bt[5] & 0x10;
        }

        if (bt[3] == 0x31) {
            out_temp = bt[15] & 0xff;
            // Same blanking as the other Hiworld parser, so outside-temperature changes alone do
            // not force a redraw.
            bt[bt.length - 1] = 0;
            bt[15] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;

                setImageViewState(on_off, bt[4], 6);
                setImageViewState(dual, bt[4], 2);

                if ((bt[5] & 0x40) == 0x40) {
                    ac_max.setText("Max AC");
                } else {
                    ac_max.setText("");
                }
                // The polarity here is the reverse of the 0x21-frame vendors: a set bit means
                // outside circulation.
                if ((bt[5] & 0x10) == 0x10) {// 0x10　外循环　否则为内循环
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                }
                setImageViewState(ac, bt[5], 0);
                // Only 0xC0 shows auto and only 0x00 hides it. The mixed values 0x40 and 0x80
                // leave the icon as it was.
                int tempIdx = bt[6] & 0xC0;//11000000
                if (tempIdx == 0xC0) {
                    auto.setVisibility(View.VISIBLE);
                }else if (tempIdx == 0x00) {
                    auto.setVisibility(View.INVISIBLE);
                }
                setImageViewState(qianchufu, bt[6], 4);
                setImageViewState(houchufu, bt[6], 5);

                int wind = bt[9] & 0xff;
                windSpeed(wind,7);

                drive_l_temp.setVisibility(View.VISIBLE);
                drive_r_temp.setVisibility(View.VISIBLE);

                // Two bits give 0..3, which matches the four entries in drive_l_temp_img.
                tempIdx = bt[6] & 0x03;//0011
                drive_l_temp.setBackgroundResource(drive_l_temp_img[tempIdx]);
                // The masked bits are 0, 4, 8 or 12. Dividing by 4 gives 0..3. For example, 0x08
                // gives index 2.
                tempIdx = bt[6] & 0x0C;
                drive_r_temp.setBackgroundResource(drive_l_temp_img[tempIdx / 4]);
                // Direction arrives as a code, not as bits. Each branch sets all eight icons
                // explicitly, so no icon is left over from the previous frame. Codes 2 and 11 show
                // the same state. Any unlisted code hides every icon.
                wind = bt[8] & 0xff;
                if (wind == 1) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.VISIBLE);
                    wind_r_auto.setVisibility(View.VISIBLE);
                }else if (wind == 2) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 11) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 3) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 5) {// 0x05
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 6) {// 0x06
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 12) {// 0x0C
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 13) {// 0x0D
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 14) {// 0x0E
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }
                // 温度: mScreen 为 0x10 时显示摄氏度, 否则华氏度
                if (mScreen == 0x10) {
                    Hiworld_19_Fox_wd(tempera_l, bt[10]);
                    Hiworld_19_Fox_wd(tempera_r, bt[11]);
                } else {
                    Hiworld_19_Fox_wd1(tempera_l, bt[10]);
                    Hiworld_19_Fox_wd1(tempera_r, bt[11]);
                }

                // Rear-aircon state is bit 6 of bt[12]. The level in bt[13] is shown as a raw
                // number after its label.
                setImageViewState(aircon_rear, bt[12], 6);
                wind = bt[13] & 0xFF;
                wind_strong.setText(mContext.getString(R.string.canbusaircon25)+ wind);
                wind = bt[14] & 0xFF;
                // Rear temperature level: 0 is OFF, 1 is LO and 9 is HI. Other values print as the
                // raw level.
                if (wind == 0) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "OFF");
                }else if (wind == 1) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "LO");
                }else if (wind == 9) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "HI");
                } else {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ wind);
                }
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                // Same scale as the Chery parser. For example, a raw 100 shows as 10.0.
                double outTemp = out_temp * 0.5 - 40;
                temp_outside.setText(outTemp + mContext.getString(R.string.c));
                showAirconView();
            }
        }
    }

    private void Hiworld_19_Fox_wd(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFF) {
            tempera_wd.setText("HI");
        } else if (temp == 0xFE) {
            tempera_wd.setText("LO");
        } else {
            tempera_wd.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Same decode as Hiworld_19_Fox_wd, but with the Fahrenheit suffix. The value is still half of
     * the raw byte.
     */
    private void Hiworld_19_Fox_wd1(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFF) {
            tempera_wd.setText("HI");
        } else if (temp == 0xFE) {
            tempera_wd.setText("LO");
        } else {
            tempera_wd.setText(temp * 0.5 + mContext.getString(R.string.f));
        }
    }

    /**
     * This parser has no dedupe, so every 0x21 frame redraws everything.
     */
    private void Raise_Yellow_Sea_N2(byte[] bt) {
        if (bt[1] == 0x21) {
            // on_off
            setImageViewState(on_off, bt[3], 7);
            // ac
            setImageViewState(ac, bt[3], 6);
            if ((bt[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            // sync
            setImageViewState(auto, bt[3], 3);
            setImageViewState(dual, bt[3], 2);

            // qianchufu
            // houchufu
            setImageViewState(qianchufu, bt[7], 7);
            setImageViewState(houchufu, bt[7], 6);

            int wind = bt[4] & 0x0f;
            windSpeed(wind,7);
            // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
            Raise_Yellow_Sea_N2_wd(tempera_l, bt[5]);
            Raise_Yellow_Sea_N2_wd(tempera_r, bt[6]);
            setWindDir(wind_l_up, wind_r_up, bt[4], 7);
            setWindDir(wind_l_line, wind_r_line, bt[4], 6);
            setWindDir(wind_l_down, wind_r_down, bt[4], 5);
            // 0x08: AC MAX
            if ((bt[7] & 8) == 8) {
                ac_max.setVisibility(View.VISIBLE);
            } else {
                ac_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

    /**
     * Masking with 0x7F ignores the top bit. For example, 0x9F still reads as 0x1F and shows HI.
     */
    private void Raise_Yellow_Sea_N2_wd(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0x7f;
        if (temp == 0) {
            tempera_wd.setText("LO");
        } else if (temp == 0x1F) {
            tempera_wd.setText("HI");
        } else {
            tempera_wd.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * This parser has no dedupe either. The left and right temperatures use separate bytes, bt[5]
     * and bt[6].
     */
    private void OD_Nissan_Yuxuan(byte[] bt) {
        if (bt[1] == 0x21) {
            // on_off
            setImageViewState(on_off, bt[3], 7);
            // ac
            setImageViewState(ac, bt[3], 6);
            if ((bt[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, bt[3], 3);
            setImageViewState(dual, bt[3], 2);
            setImageViewState(qianchufu, bt[3], 1);
            int wind = bt[4] & 0x0f;
            windSpeed(wind,7);
            // 温度: 0x00=LO, 0x7F=HI
            OD_Nissan_Yuxuan_wd(tempera_l, bt[5], bt[9]);
            OD_Nissan_Yuxuan_wd(tempera_r, bt[6], bt[9]);
            setWindDir(wind_l_up, wind_r_up, bt[4], 7);
            setWindDir(wind_l_line, wind_r_line, bt[4], 6);
            setWindDir(wind_l_down, wind_r_down, bt[4], 5);
            // 0x04: AC MAX
            if ((bt[7] & 4) == 4) {
                ac_max.setVisibility(View.VISIBLE);
            } else {
                ac_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

    /**
     * The 0x7F check runs before the unit bit is tested, so 0x7F shows HI even though bit 0x40 is
     * set in it. When bit 0x40 marks Fahrenheit, the whole byte is printed, including that bit.
     * For example, 0x50 shows as 80.
     */
    private void OD_Nissan_Yuxuan_wd(TextView tempera, byte btValue, byte btValue1) {
        int temp1 = btValue & 0x40;
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x7F) {
            tempera.setText("HI");
        }
        // 华氏度
        else if (temp1 == 0x40) {
            tempera.setText(temp + mContext.getString(R.string.f));
        } else {
            tempera.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    // 奔驰B200
    private void Xp_Benz_B200(byte[] bt) {
        if (bt[1] == 0x21) {
            // Requires at least 9 bytes before any field is read.
            if(bt.length>8){
                String strAircon = ToolClass.bytesToHexString(bt);
                if (!strAircon.equals(pre_strAircon)) {
                    pre_strAircon = strAircon;
                    // on_off
                    setImageViewState(on_off, bt[3], 7);
                    // ac
                    setImageViewState(ac, bt[3], 6);
                    // auto
                    setImageViewState(auto, bt[3], 4);
                    // 内外循环
                    if ((bt[3] & 0x20) == 0x20) {
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                    } else {
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                    }
                    // 前后除霜
                    setImageViewState(houchufu, bt[3], 3);
                    // Front defrost is bit 0 here, not bit 1 as in the other 0x21 layouts.
                    setImageViewState(qianchufu, bt[3], 0);

                    // dual
                    setImageViewState(dual, bt[3], 2);

                    //风量
                    int wind = bt[4]&0xf;
                    // This layout allows up to 9 fan levels.
                    windSpeed(wind,9);
                    setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                    setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                    setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                    // 温度: 0x00=LO, 0xFF=HI, 0x1E~0x40 为 0.5 * 值
                    Xp_Benz_B200_temp(tempera_l, bt[5]);
                    Xp_Benz_B200_temp(tempera_r, bt[6]);

                    showAirconView();
                }
            }


        }
    }

    /**
     * Values between 0x01 and 0x1D, and above 0x40 other than 0xFF, leave the previous text on
     * screen. In range, 0x2C (44) shows as 22.0 °C.
     */
    private void Xp_Benz_B200_temp(TextView tv_temp, byte btValue) {
        // Held as a double, so the division gives half-degrees rather than truncating.
        double temp = btValue & 0xff;
        if (temp == 0) {
            tv_temp.setText("LO");
        } else if (temp == 0xFF) {
            tv_temp.setText("HI");
        } else if (temp>=0x1E&&temp<=0x40) {
            tv_temp.setText(temp/2 + mContext.getString(R.string.c));
        }
    }


}

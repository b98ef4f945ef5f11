package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {

    private int t;
    private String pre_strAircon;
    private TextView tempera_l;
    private TextView tempera_r;

    private TextView temp_outside;
    private TextView ac_max;

    private ImageView on_off;
    private ImageView auto;
    private ImageView dual;
    private ImageView ac;
    private ImageView qianchufu;
    private ImageView houchufu;
    private ImageView circle;
    private ImageView image_outside;

    private ImageView wind_l_down;
    private ImageView wind_r_down;

    private ImageView wind_l_up;
    private ImageView wind_r_up;
    private ImageView wind_l_line;
    private ImageView wind_r_line;
    private ImageView wind_r_auto;
    private ImageView wind_l_auto;

    private Context mContext;

    private void Hiworld_Enclave(byte[] da) {
        if (da[3] == 0x31) {
            final String strAircon = ToolClass.bytesToHexString(da);
            // A frame whose hex string matches the last one handled returns before any view
            // changes, so an identical repeat costs nothing.
            if (strAircon.equals(pre_strAircon)) {
                return;
            }
            // pre_strAircon is shared by every parser that uses it, so a frame handled by one
            // parser is compared against the last frame from whichever parser ran before it.
            pre_strAircon = strAircon;
            setImageViewState(on_off, da[4], 6);
            // Only the two low bits are read. A value of 3 matches none of the branches below and
            // leaves the A/C icon and the Hybrid A/C text as they were.
            int acState = da[4] & 0x3;
            if (acState == 0) {
                ac.setVisibility(View.INVISIBLE);
                ac_max.setText("");
            } else if (acState == 1) {
                ac.setVisibility(View.VISIBLE);
                ac_max.setText("");
            } else if (acState == 2) {
                ac.setVisibility(View.INVISIBLE);
                ac_max.setText("Hybrid A/C");
            }

            setCircle(da[5], 4, 0, true);
            setImageViewState(auto, da[5], 3);

            // Each case sets every vent icon explicitly, so nothing shown by the previous frame
            // remains. Any code not listed here hides them all.
            int Wind = da[8] & 0xFF;
            if (Wind == 1) {
                wind_l_auto.setVisibility(View.VISIBLE);
                wind_r_auto.setVisibility(View.VISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
            } else if (Wind == 2) {
                qianchufu.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
            } else if (Wind == 3) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (Wind == 5) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
            } else if (Wind == 6) {
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0B) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0C) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0D) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0E) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            }

            Wind = da[9] & 0xFF;
            // Values above 0x12 are ignored and the previous fan level stays on screen. 0x12 is
            // also passed to windSpeed as the maximum level.
            if (Wind <= 0x12) {
                windSpeed(Wind, 0x12);
            }

            calcTemp_Hiworld_Enclave(tempera_l,da[10]);
            calcTemp_Hiworld_Enclave(tempera_r,da[11]);

            showAirconView();
        }
    }

    /**
     * 计算温度
     * @param tv       温度显示框
     * @param da       16进制数据
     */
    private void calcTemp_Hiworld_Enclave(TextView tv, byte da){
        int value = da & 0xFF;
        if (value == 0xFE) {
            tv.setText("LO");
        } else if (value == 0xFF) {
            tv.setText("HI");
        } else {
            // The display uses 0.5 °C steps, for example 0x2C (44) shows as 22.0 followed by the
            // unit string. 0xFE and 0xFF are reserved for LO and HI.
            tv.setText((value * 0.5)+mContext.getString(R.string.c));
        }
    }

    private void Xbs_Great_Wall_C30(byte[] da) {
        if (da.length < 9) {
            return;
        }
        if ((da[1] & 0xFF) != 0x02) {
            return;
        }

        setImageViewState(on_off, da[3], 7);
        setImageViewState(ac, da[3], 6);
        if ((da[3] & 0x20) == 0x20) {
            circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
        } else {
            circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
        }
        setImageViewState(auto, da[3], 3);

        // The fan level is the low five bits of da[4]. The airflow mode is read from the high bits
        // below via & 0xF0, and the two masks overlap at bit 4.
        int temp = da[4] & 0x1F;
        windSpeed(temp, 8);

        setImageViewState(qianchufu, da[3], 1);
        setImageViewState(houchufu, da[3], 0);

        setTemperValue(tempera_l, da[5]);
        setTemperValue(tempera_r, da[7]);

        // The airflow mode is the high nibble of da[4]. Only the listed values light vents, and
        // anything else, including 0x00, hides all six.
        temp = da[4] & 0xF0;
        if (temp == 0x80) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0x40) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if ((temp == 0x20)) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0x60) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if (temp == 0xA0) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0xC0) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if (temp == 0xE0) {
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

        temp = da[5] & 0xFF;
        // temp comes from da[5] & 0xFF, which is always within 0..255, so this test always passes
        // and the else branch is never taken.
        if ((temp <= 0xFF) & (temp >= 0)) {
            // This runs after setTemperValue(tempera_l, da[5]) above, so whatever text it sets for
            // da[5] replaces the earlier text.
            Xbs_ChangCheng_C30_wd(tempera_l, da[5], 0);
        } else {
            tempera_l.setVisibility(View.INVISIBLE);
        }
        // This writes the instance field t, which Xp_Chery_tiger_wd also writes; neither method
        // reads it back, but it is shared between them.
        t = da[6] & 0xFF;
        // The same holds for t: after & 0xFF it is always 0..255, so tempera_r is never hidden by
        // this method.
        if ((t >= 0) & (t <= 0xFF)) {
            // The right side is written twice from different bytes: setTemperValue above uses
            // da[7], and this call uses da[6]. The text from da[6] is what stays.
            Xbs_ChangCheng_C30_wd(tempera_r, da[6], 0);
        } else {
            tempera_r.setVisibility(View.INVISIBLE);
        }

        image_outside.setVisibility(View.VISIBLE);
        // da[8] is taken signed, so an outside temperature byte of 0xF6 shows as -10, not 246.
        temp=da[8];
        temp_outside.setText(String.format("%d%s", temp,mContext.getString(R.string.c)));
        // Mask the outside temperature and the last byte so they don't count as a change
        da[8] = 0;
        // An empty array never reaches here: the da.length < 9 check above returns first, so
        // da.length - 1 is at least 8.
        da[da.length - 1] = 0;
        String strAircon = ToolClass.bytesToHexString(da);
        // Unlike Hiworld_Enclave, the duplicate check here runs after every view has already been
        // updated, so a repeated frame still repaints everything and only skips showAirconView.
        if (strAircon.equals(pre_strAircon)) {
            return;
        }
        pre_strAircon = strAircon;

        showAirconView();
    }

    private void Xbs_ChangCheng_C30_wd(TextView mtTextView, byte da, int i) {
        int x=da & 0xFF;
        if (x == 0) {
            mtTextView.setText("LO");
        } else if (x == 0xFF) {
            mtTextView.setText("HI");
        } else if ((x >= 30) & (x <= 64)) {
            if (i != 0) {
                return;
            }
            // The half-degree split: x = 45 gives 22 with remainder 1, which shows as "22.5 °C".
            int y = x / 2;
            int z = x % 2;
            if (z == 0) {
                mtTextView.setText(y + ".0" +" "+ mContext.getString(R.string.c));
            } else {
                mtTextView.setText(y + ".5" +" "+ mContext.getString(R.string.c));
            }
        }
    }


    private void Bagoo_Dj_Southeast_DX7(byte[] da) {
        if (da[1] == 0x10) {
            setImageViewState(ac, da[4], 0);
            if ((da[4] & 0x80) == 0x80) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[4], 2);
            setImageViewState(dual, da[5], 6);
            int temp = da[5] & 0xF;
            windSpeed(temp, 6);
            setImageViewState(qianchufu, da[4], 6);
            setImageViewState(houchufu, da[4], 5);

            Bagoo_Dj_Southeast_DX7_wd(tempera_l, da[6]);
            Bagoo_Dj_Southeast_DX7_wd(tempera_r, da[7]);

            // The three mode checks run in order and each later one overrides the earlier ones.
            // Bit 4 alone gives floor vents, bit 3 alone gives face vents, and both together
            // (0x18) light both sets through the final check.
            temp = da[4] & 0x10;
            if (temp == 0x10) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else {
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
            }

            // When bit 4 is set but bit 3 is not, this else branch hides the face vents a second
            // time, which agrees with the floor-only state set above.
            temp = da[4] & 0x8;
            if (temp == 0x8) {
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else {
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            temp = da[4] & 0x18;
            if (temp == 0x18) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            }
            showAirconView();
        }
    }

    private void Bagoo_Dj_Southeast_DX7_wd(TextView mTextView, byte data) {
        int x=data & 0xFF;
        if (x == 0x39) {
            mTextView.setText("HI");
        }
        else if (x == 1) {
            mTextView.setText("LO");
        }
        else{
            // This is integer division before the conversion to float, so the result moves in
            // whole degrees: x = 0x19 (25) gives (22/4)+19 = 24.0, and x values 27 through 30 all
            // show 25.0.
            float evenValue =(x-3)/4+19;
            mTextView.setText(evenValue + mContext.getString(R.string.c));
        }
    }



    private void Xp_DasAuto_MQB_out(byte[] da) {
        if (da.length < 6) {
            return;
        }
        if (da[1] != 0x27) {
            return;
        }

        // Bit 0 of da[3] marks the reading as Fahrenheit, which is converted to Celsius below
        // before sending.
        int unit = da[3] & 0x01;
        int low = da[4] & 0xFF;
        int high = da[5] & 0xFF;
        // The raw value is little-endian signed 16-bit in tenths of a degree. For example, 0xFF9C
        // (65436) becomes 100 by two's complement, then -100, and dividing by 10 gives -10.
        int temper = low + high * 256;
        if (temper >= (32768)) {
            temper = 65535 - temper + 1;
            // The high variable is reused here as a scratch value to hold the negative magnitude.
            high = 0 - temper;
            temper = high / 10;
        } else {
            temper = temper / 10;
        }
        if (unit == 1) {
            double temperFloat = temper;
            temperFloat = (temperFloat - 32) / 1.8;
            // The cast truncates toward zero, so 33 °F gives 0.55 and is sent as 0. Negative
            // results are also rounded toward zero.
            temper = (int) temperFloat;
        }
        sendCanbusOuttemp(temper);
    }


    private void Xbs_Accord_Eight(byte[] da) {
        // The length check sits after da[1] has already been read, so an array of one element or
        // less fails before the check can run.
        if ((da[1] == 0x02) & (da.length >= 9)) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);
            Xbs_Accord_Eight_wd(tempera_l, da[5], 0);
            Xbs_Accord_Eight_wd(tempera_r, da[6], 0);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }

    private void Xbs_Accord_Eight_wd(TextView mtTextView, byte data, int i) {
        int x=data & 0xFF;
        // HI and LO return before the i test, so they are shown even when i is nonzero. Every
        // other value gets the half-degree format, with no range limit.
        if (x == 0xFF) {
            mtTextView.setText("HI");
            return;
        } else if (x == 1) {
            mtTextView.setText("LO");
            return;
        }
        if (i != 0) {
            return;
        }
        int y = x / 2;
        int z = x % 2;
        if (z == 0) {
            mtTextView.setText(y + ".0" +" "+ mContext.getString(R.string.c));
        } else {
            mtTextView.setText(y + ".5" +" "+ mContext.getString(R.string.c));
        }
    }



    private void Xp_Chery_tiger(byte[] da) {
        if (da[1] == 0x21) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);
            setImageViewState(qianchufu, da[3], 1);

            Xp_Chery_tiger_wd(tempera_l, da[5], 0);
            Xp_Chery_tiger_wd(tempera_r, da[6], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);

            showAirconView();
        }
    }
    private void Xp_Chery_tiger_wd(TextView mtTextView, byte data, int i) {
        int x = data & 0xFF;


        if (x == 0xFF) {
            mtTextView.setText("HI");
        } else if (x == 0) {
            mtTextView.setText("LO");
        } else if (i == 0) {
            // Assigning t changes the shared instance field as a side effect of formatting.
            t = x / 2;
            int z = x % 2;

            if (z == 0) {
                mtTextView.setText(t + ".0"+" "+mContext.getString(R.string.c));
            } else {
                mtTextView.setText(t + ".5"+" "+mContext.getString(R.string.c));
            }
        }
    }

    private void Bagoo_Pentium_B70_Low(byte[] da) {
        if (da[1] == 0x2A) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }

            setImageViewState(auto, da[3], 4);
            setImageViewState(dual, da[3], 2);

            setImageViewState(qianchufu, da[3], 1);
            setImageViewState(houchufu, da[3], 0);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);

            Bagoo_Pentium_B70_wd(tempera_l, da[5]);
            Bagoo_Pentium_B70_wd(tempera_r, da[6]);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }
    private void Bagoo_Pentium_B70_wd(TextView mlTextView, byte data) {
        int t = data & 0xFF;

        if (t == 0xFE) {
            mlTextView.setText("LO");
        } else if (t == 0xFF) {
            mlTextView.setText("HI");
        } else if ((t >= 37) & (t <= 63)) {
            // Each step is half a degree: t = 45 shows as "22.5" followed by the unit.
            float evenValue = ((float) t) / 2;
            String s = String.valueOf(evenValue);
            mlTextView.setText(s + mContext.getString(R.string.c));
        }
    }

    private void Hiworld_Changan_X70(byte[] da, int user) {
        if (da[3] == 0x31) {
            final String strAircon = ToolClass.bytesToHexString(da);
            if (strAircon.equals(pre_strAircon)) {
                return;
            }
            pre_strAircon = strAircon;

            setImageViewState(on_off, da[4], 6);
            int temp = da[4] & 0x01;

            if (temp == 0x01) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }

            temp = da[5] & 0x10;
            if (temp == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            // The ACmax label follows bit 5 of da[4], independently of the A/C icon, which uses
            // bit 0.
            setTextViewState(ac_max, "ACmax", "", da[4], 5);


            setImageViewState(qianchufu, da[6], 4);
            setImageViewState(houchufu, da[6], 5);

            int windSpeed = da[9] & 0xFF;
            windSpeed(windSpeed, 8);


            int windDirection = da[8] & 0xFF;

            if (windDirection == 0x02) {

                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            else if (windDirection == 0x03) {

                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (windDirection == 0x05) {

                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (windDirection == 0x06) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (windDirection == 0x0c) {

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

            // There is only one temperature byte for this vehicle, so both sides always show the
            // same text.
            Hiworld_Changan_X70_wd(tempera_l, tempera_r, da[10]);
            showAirconView();
        }
    }

    private void Hiworld_Changan_X70_wd(TextView mrtTextView,
                                        TextView mltTextView, byte data) {

        int x = data & 0xFF;
        if (x == 0x01) {
            mrtTextView.setText("LO");
            mltTextView.setText("LO");
        } else if (x == 0x10) {
            mrtTextView.setText("HI");
            mltTextView.setText("HI");
        } else if ((x < 0x8) & (x > 0x01)) {
            // The scale counts away from a center: codes 2..7 give 6 down to 1, and codes
            // 0x0A..0x0F give 1 up to 6 (for example 0x0C gives 3).
            int Num = 8 - x;
            mrtTextView.setText(mContext.getString(R.string.c)+Num);
            mltTextView.setText(mContext.getString(R.string.c)+Num);
        } else if (x == 0x8) {
            mrtTextView.setText(mContext.getString(R.string.c));
            mltTextView.setText(mContext.getString(R.string.c));
        } else if (x == 0x09) {
            mrtTextView.setText(mContext.getString(R.string.c));
            mltTextView.setText(mContext.getString(R.string.c));
        } else if ((x < 0x10) & (x > 0x09)) {
            int Num = x - 9;
            mrtTextView.setText(mContext.getString(R.string.c)+Num);
            // Codes 0x00 and 0x11 and above fall through every branch, and the previous text stays
            // on both views.
            mltTextView.setText(mContext.getString(R.string.c)+Num);
        }


    }
}

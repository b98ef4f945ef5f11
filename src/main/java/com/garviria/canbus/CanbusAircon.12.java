package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
    private TextView tempera_l, tempera_r, temp_outside, ac_max;
    private ImageView ac, auto, qianchufu, houchufu, on_off, dual, drive_l_temp, drive_r_temp, aircon_rear,
            wind_l_line, wind_r_line, wind_l_up, wind_r_up, wind_l_down, wind_r_down, wind_l_auto, wind_r_auto,
            image_outside, circle;
    private Context mContext;
    /**
     * Hex dump of the last frame drawn, shared by every parser that checks for duplicates. A frame
     * equal to it is dropped before any view is touched.
     */
    private String pre_strAircon;
    private int drive_l_temp_img[] = {R.drawable.new_aircon_left_jr0, R.drawable.new_aircon_left_jr1,
            R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3};
    private int drive_r_temp_img[] = {R.drawable.new_aircon_right_jr0, R.drawable.new_aircon_right_jr1,
            R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3};
    private int t;
    private TextView new_aircon_wind_ion;
    /**
     * Raw outside-temperature byte from the last Haval status frame. It is static, so every
     * instance shares it.
     */
    public static int out_temp = 0;

    /**
     * Handles frame 0x23 for the status and frame 0x36 for the outside temperature. This parser
     * has no duplicate check, so every frame redraws.
     */
    private void Raise_Chase_G10(byte[] da) {
        int temp;
        // The id byte is compared signed, which works because 0x23 and 0x36 are below 0x80.
        if (da[1] == 0x23) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            temp = da[5] & 0xff;
            windSpeed(temp, 8);
            // Both sides read the same byte, da[6], so left and right always show the same
            // setting.
            Raise_Chase_G10_wd(tempera_l, da[6]);
            Raise_Chase_G10_wd(tempera_r, da[6]);
            temp = da[4] & 0xff;
            // Mode byte values 1 to 6 each select a fixed set of arrows. Other values leave the
            // arrows as they were.
            if (temp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x06) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.VISIBLE);
                wind_r_auto.setVisibility(View.VISIBLE);
            }
            showAirconView();
        }// 空调状态
        if (da[1] == 0x36) {
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // The outside temperature is sign and magnitude, not two's complement. Bit 7 is the
            // sign, so 0x85 reads -5 and 0x05 reads 5.
            if ((da[3] & 0x80) == 0x80) {
                int temp1 = (da[3] & 0x7f);
                temp_outside.setText(0 - temp1 + mContext.getString(R.string.c));
            } else {
                temp = da[3] & 0x7f;
                temp_outside.setText(temp + mContext.getString(R.string.c));
            }
        }// 车外温度
    }

    /**
     * 0 reads "LO" and 0x12 reads "HI". Values in between are degrees offset by 15, so 5 reads 20.
     */
    private void Raise_Chase_G10_wd(TextView mlTextView, byte da) {
        int temp;
        temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0x12) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText((temp + 15) + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles frame 0x03 only. da[4] carries two things: its low nibble is the fan level, and bits
     * 7, 6 and 5 are the up, straight and down airflow flags for both sides.
     */
    private void Xbs_Pentium_X80(byte[] da) {
        int wdTemp;
        if (da[1] == 0x03) {
            setImageViewState(on_off, da[3], 7);
            // The A/C icon shows only when bits 6:5 of da[3] read 01. The value 11 hides it just
            // as 00 does.
            if ((da[3] & 0x60) == 0x20) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }
            if ((da[3] & 0x01) == 0x01) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[3], 4);
            setImageViewState(dual, da[3], 1);
            setImageViewState(qianchufu, da[3], 3);
            setImageViewState(houchufu, da[3], 2);
            wdTemp = da[4] & 0xf;
            windSpeed(wdTemp, 7);

            Xbs_Pentium_X80_wd(tempera_l, da[5]);
            Xbs_Pentium_X80_wd(tempera_r, da[6]);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }

    /**
     * Each raw step is 0.5 degree, so 44 reads "22.0". The ends are 0 for "LO" and 255 for "HI".
     */
    private void Xbs_Pentium_X80_wd(TextView mlTextView, byte da) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            mlTextView.setText("LO");
        } else if (wdTemp == 255) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText(wdTemp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles frame 0x23. The caller's array is changed in place: byte 8 and the last byte are
     * zeroed before the duplicate check.
     */
    private void Raise_18Haval_H6(byte[] da) {
        int wdtemp = 0;
        if (da[1] == 0x23) {
            // Read the outside temperature before byte 8 is cleared. Clearing it and the last byte
            // means a frame that differs only in those bytes counts as a repeat and returns early.
            // So the outside reading is redrawn only when some other byte changes too.
            out_temp = da[8] & 0xff;
            da[da.length - 1] = 0;
            da[8] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }

            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            wdtemp = da[5] & 0xff;
            windSpeed(wdtemp, 8);

            Raise_18Haval_H6_wd(tempera_l, da[6]);
            Raise_18Haval_H6_wd(tempera_r, da[7]);
            wdtemp = da[4] & 0xff;

            // Mode value 7 shows all three arrows. Values outside 1 to 7 leave the arrows
            // unchanged.
            if (wdtemp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x06) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x07) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            }
            image_outside.setVisibility(View.VISIBLE);
            // Half-degree steps offset by 40. A raw value of 130 gives 130 * 0.5 - 40 = 25.0.
            float temp = (float) (out_temp * 0.5) - 40.0F;
            temp_outside.setText(temp + mContext.getString(R.string.c));
            showAirconView();
        }
    }

    /**
     * 0 reads "LO" and 0xFF reads "HI". Any other value maps to (raw - 116) / 2 + 18. For example,
     * 120 gives 20.0 and 117 gives 18.5.
     */
    private void Raise_18Haval_H6_wd(TextView mlTextView, byte da) {
        int wdTemp;

        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            mlTextView.setText("LO");
        } else if (wdTemp == 0xFF) {
            mlTextView.setText("HI");
        } else {
            float celsius = ((wdTemp - 116) / 2f) + 18;
            String str = String.valueOf(celsius);
            mlTextView.setText(str + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles the frame whose id sits in da[3] (0x31). Unlike most parsers here, the whole frame,
     * last byte included, goes into the duplicate check.
     */
    private void Hiworld_Mazda_CX_5(byte[] da) {
        int wdTemp;
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }

            setImageViewState(on_off, da[4], 6);
            setImageViewState(auto, da[4], 3);
            setImageViewState(dual, da[5], 2);
            // Bits 7:6 of da[5]: 00 hides the A/C icon, 01 shows the A/C image and 10 shows the
            // ECON image. 11 matches no branch and leaves the icon as it was.
            wdTemp = da[5] & 0xc0;
            if (wdTemp == 0x00) {
                ac.setVisibility(View.INVISIBLE);
            } else if (wdTemp == 0x40) {
                ac.setVisibility(View.VISIBLE);
                ac.setBackgroundResource(R.drawable.new_aircon_ac_d);
            } else if (wdTemp == 0x80) {
                ac.setVisibility(View.VISIBLE);
                ac.setBackgroundResource(R.drawable.new_aircon_econ);
            }

            if ((da[5] & 0x10) == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(qianchufu, da[6], 4);
            setImageViewState(houchufu, da[6], 5);
            wdTemp = da[8] & 0xf;
            windSpeed(wdTemp, 7);

            if ((da[5] & 0x08) == 0x08) {
                ac_max.setText(mContext.getString(R.string.canbusaircon37));
            } else {
                ac_max.setText(" ");
            }
            // Left and right airflow come from separate bytes here, da[8] for the left side and
            // da[9] for the right, on bits 4, 5 and 6.
            setWindDir(wind_l_up, wind_l_up, da[8], 4);
            setWindDir(wind_l_line, wind_l_line, da[8], 5);
            setWindDir(wind_l_down, wind_l_down, da[8], 6);

            setWindDir(wind_r_up, wind_r_up, da[9], 4);
            setWindDir(wind_r_line, wind_r_line, da[9], 5);
            setWindDir(wind_r_down, wind_r_down, da[9], 6);

            // Make both seat-heat icons visible first, because level 0 below hides them. Without
            // this reset an icon hidden once would stay hidden after the level rises again.
            drive_l_temp.setVisibility(View.VISIBLE);
            drive_r_temp.setVisibility(View.VISIBLE);

            // Bits 1:0 of da[6] give the left level and bits 3:2 the right level. Level n uses
            // image n of its array, and image 0 is never used.
            if ((da[6] & 0x03) == 0x00) {
                drive_l_temp.setVisibility(View.INVISIBLE);
            } else if ((da[6] & 0x03) == 0x01) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
            } else if ((da[6] & 0x03) == 0x02) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
            } else if ((da[6] & 0x03) == 0x03) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[3]);
            }

            if ((da[6] & 0x0c) == 0x00) {
                drive_r_temp.setVisibility(View.INVISIBLE);
            } else if ((da[6] & 0x0c) == 0x04) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
            } else if ((da[6] & 0x0c) == 0x08) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
            } else if ((da[6] & 0x0c) == 0x0c) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[3]);
            }

            Hiworld_Mazda_CX_5_wd(tempera_l, da[10], 0);
            Hiworld_Mazda_CX_5_wd(tempera_r, da[11], 0);
            showAirconView();
        }
    }

    /**
     * 0xFF reads "HI" and 0xFE reads "LO". Other values are half degrees, so 45 reads "22.5 ". Any
     * flag other than 0 leaves the text unchanged.
     */
    private void Hiworld_Mazda_CX_5_wd(TextView mtTextView, byte x, int flag) {
        int wdTemp;
        wdTemp = x & 0xff;
        if (wdTemp == 0xff) {
            mtTextView.setText("HI");
        } else if (wdTemp == 0xfe) {
            mtTextView.setText("LO");
        } else {
            if (flag == 0) {
                int zheng = wdTemp / 2;
                int p = wdTemp % 2;
                if (p == 0) {
                    mtTextView.setText(zheng + ".0 " + mContext.getString(R.string.c));
                } else {
                    mtTextView.setText(zheng + ".5 " + mContext.getString(R.string.c));
                }
            }
        }
    }

    /**
     * The id is masked with 0xff before the compare, unlike the parsers that compare da[1]
     * directly.
     */
    private void Xp_Sanling_14_Oulande(byte[] da) {
        int wdTemp;
        if ((da[1] & 0xff) == 0x21) {
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[7], 6);
            // Here bit 5 set selects the outside-air image, the opposite of the Raise parsers,
            // where bit 5 set selects the inner image.
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            // Only the low nibble of da[4] is the fan level. The upper bits carry the airflow
            // flags read below.
            wdTemp = da[4] & 0xf;

            windSpeed(wdTemp, 8);
            Xp_Sanling_14_Oulande_Temp(tempera_l, da[5], 0);
            Xp_Sanling_14_Oulande_Temp(tempera_r, da[6], 0);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            if ((da[7] & 0x02) == 0x02) {
                ac_max.setText(mContext.getString(R.string.canbusaircon29));
            } else {
                ac_max.setText(mContext.getString(R.string.canbusaircon18));
            }
            showAirconView();
        }
    }

    /**************************************************************
     * 三菱欧蓝德
     ************************************************************/
    private void Xp_Sanling_14_Oulande_Temp(TextView textView, byte da, int flag) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            textView.setText("LO");
        } else if (wdTemp == 0xFF) {
            textView.setText("HI");
        } else {
            if (flag == 0) {
                t = wdTemp / 2;
                int p = wdTemp % 2;
                if (p == 0) {
                    textView.setText(t + ".0 " + mContext.getString(R.string.c));
                } else {
                    textView.setText(t + ".5 " + mContext.getString(R.string.c));
                }
            }
        }
    }

    /**
     * Handles the frame whose id sits in da[3] (0x31). The outside temperature is in da[15]. As
     * with the other Haval parser, that byte and the last byte are zeroed before the duplicate
     * check, so the caller's array is modified.
     */
    private void Hiworld_18_Haval_H6(byte[] da) {
        int wdtemp = 0;
        if ((da[3] & 0xff) == 0x31) {
            out_temp = da[15] & 0xff;
            da[da.length - 1] = 0;
            da[15] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }
            setImageViewState(on_off, da[4], 6);
            setImageViewState(dual, da[4], 2);
            if ((da[4] & 0x03) == 0x01) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }
            setImageViewState(auto, da[5], 3);
            if ((da[5] & 0x10) == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(houchufu, da[6], 5);
            setImageViewState(qianchufu, da[6], 4);
            wdtemp = da[9] & 0xff;
            windSpeed(wdtemp, 8);
            Hiworld_18_Haval_H6_Temp(tempera_l, da[10]);
            Hiworld_18_Haval_H6_Temp(tempera_r, da[11]);
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // Same scale as the other Haval frame: a raw value of 100 gives 10.0.
            double t = (double) (out_temp * 0.5 - 40);
            temp_outside.setText(t + mContext.getString(R.string.c));
            // Any mode byte other than 1 to 4 hides every airflow arrow.
            wdtemp = da[8] & 0xff;
            if (wdtemp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x04) {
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
            showAirconView();
        }
    }

    /**
     * Half-degree steps with no offset, so 44 reads 22.0. 0xFE is "LO" and 0xFF is "HI", so 0
     * displays as 0.0.
     */
    private void Hiworld_18_Haval_H6_Temp(TextView textView, byte da) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0xFE) {
            textView.setText("LO");
        } else if (wdTemp == 0xFF) {
            textView.setText("HI");
        } else {
            textView.setText((wdTemp * 0.5) + mContext.getString(R.string.c));
        }
    }

    /************************************************
     * 东风风景S560
     ********************************************************/
    private void Raise_Dongfeng_Scenery_s560(byte[] da) {
        int temp;
        if (da[1] == 0x23) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            setImageViewState(aircon_rear, da[3], 2);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            if ((da[3] & 0x10) == 0x10) {
                new_aircon_wind_ion.setText("PTC");
            } else {
                new_aircon_wind_ion.setText(" ");
            }
            if ((da[7] & 0x08) == 0x08) {
                ac_max.setText("MAX AC");
            } else {
                ac_max.setText(" ");
            }
            temp = da[5] & 0xff;
            windSpeed(temp, 8);
            // For these two user codes, one byte feeds both sides. Every other code hands the byte
            // to Raise_WSL_Mairui_ed together with both text views.
            if (CanbusService.mCanbusUser == 1017017
                    || CanbusService.mCanbusUser == 1039002) {
                Raise_Dongfeng_Scenery_s560_wd(tempera_l, da[6]);
                Raise_Dongfeng_Scenery_s560_wd(tempera_r, da[6]);
            } else {
                Raise_WSL_Mairui_ed(tempera_l, tempera_r, da[6]);
            }

            temp = (da[4] & 0xff);

            if (temp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (temp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (temp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (temp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (temp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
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
            showAirconView();
        }
    }
}

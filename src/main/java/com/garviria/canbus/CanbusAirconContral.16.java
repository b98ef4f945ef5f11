package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;

/**
 * Activity that mirrors climate-control CAN frames onto the screen: each parser reads the shared
 * frame in da and sets images and temperature text to match.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {
    private ImageView left_wind_chuang, left_wind_down, left_wind_liner,wind_img;
    private ImageView right_wind_liner, right_wind_down, right_wind_chuang;
    private ImageView aircon_max, aircon_on_off, auto_circal_btn, xh_circal_btn, ac_circal_btn, daul_circal_btn, rear_window_btn, front_window_btn;
    private ImageView l_drive_time, r_drive_time;
    private TextView l_text, r_text, outdoor_temperaturetv;
    private Button aircon_heating,dasauto_golf_aircon_3zone,dasauto_golf_aircon_rear,dasauto_golf_aircon_type;
    /**
     * Sized from ImageId.length; Xp_19_Fox indexes entries 0 to 15, so that array must hold at
     * least 16 ids.
     */
    private Button[] imageid = new Button[ImageId.length];
    private int[] timeImgId = {R.drawable.hm_jindu0, R.drawable.hm_jindu1, R.drawable.hm_jindu2, R.drawable.hm_jindu3};
    private int[] max_img = {R.drawable.hm_max_n, R.drawable.hm_max_d};
    private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d};
    private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d};
    private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
    private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
    private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
    private int[] qianchuang_img = {R.drawable.hm_front_n, R.drawable.hm_front_d};
    private int[] houchuang_img = {R.drawable.hm_rear_n, R.drawable.hm_rear_d};
    /**
     * Both entries are the highlighted variant; index 1 is used when the circulation bit is set,
     * index 0 when clear.
     */
    private int[] xh_img = {R.drawable.hm_xh1_d, R.drawable.hm_xh2_d};
    /**
     * Holds the current frame and stays null until one is assigned; every parser dereferences it
     * at once, so a frame must be stored before any parser runs.
     */
    private byte[] da = null;

    /**
     * Handles two frame types selected by da[1] and the ExcellAirModeSet.isFront mode: 0x03 for
     * the front panel and 0x45 for the rear panel.
     */
    private void Xp_16_MalibuXL_L_aircon(String strData) {
        // Frames shorter than 7 bytes are ignored as a whole.
        if (da.length < 7) {
            return;
        }
        // front air conditioning frame
        if (ExcellAirModeSet.isFront == 1 && (da[1] == 0x03)) {
            ExcellAirModeSet.isFront = 1;
            setxpGMAirVisibility(1);
            setImageViewState(aircon_on_off, da[3], 7, on_off_img);
            setImageViewState(ac_circal_btn, da[3], 6, ac_img);//ac
            setImageViewState(daul_circal_btn, da[4], 5, daul_img);
            // Bit 3 (0x08) of da[3] drives the 3-zone button; any nonzero result selects the
            // pressed image.
            int dasauto_a=da[3] & 0x8;
            if (dasauto_a>0){
                dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
            }else {
                dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
            }
            if ((da[4]&0x40)>0){
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
            }else {
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
            }
            if ((da[3]&0x20)>0){
                xh_circal_btn.setBackgroundResource(xh_img[1]);
            }else {
                xh_circal_btn.setBackgroundResource(xh_img[0]);
            }

            setImageViewState(rear_window_btn, da[3], 4, houchuang_img);

            // Fan speed is the low three bits of da[3], giving 0 to 7.
            int wind_wd2 = da[3] & 0x07;
            windSpeed(wind_wd2, 6);

            // air distribution mode
            int wind_wd = da[4] & 0x0F;
            // Modes 1 to 9 each set all six vent images plus the auto and front-window buttons;
            // any other value leaves them as the previous frame left them.
            if (wind_wd == 1) {
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                right_wind_chuang.setBackgroundResource(R.drawable.auto);
                left_wind_chuang.setBackgroundResource(R.drawable.auto);
                auto_circal_btn.setBackgroundResource(auto_img[1]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            } else
            if (wind_wd == 2) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 3) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 4) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 5) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 6) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 7) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }   else
            if (wind_wd == 8) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 9) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }



            // Left and right set-point temperatures come from separate bytes, da[5] and da[6].
            Xp_16_MalibuXL_L_aircon_wd(l_text, da[5]);
            Xp_16_MalibuXL_L_aircon_wd(r_text, da[6]);

            // seat heating levels: high nibble left, low nibble right
            int switchTime = da[7] & 0xF0;
            // High nibble is the left level and low nibble the right, e.g. da[7] = 0x21 gives left
            // 0x20 / 0x10 = 2 and right 1. timeImgId has only four images, so only levels 0 to 3
            // have a picture.
            l_drive_time.setBackgroundResource(timeImgId[switchTime / 0x10]);
            int swichTime = da[7] & 0x0F;
            r_drive_time.setBackgroundResource(timeImgId[swichTime]);

            int out_temp = CanbusAircon.out_temp;
            // Raw values 0 to 88 are shown as they are, and anything else is read as a signed
            // byte, e.g. 250 shows as 250 - 256 = -6.
            if (out_temp >= 0 && out_temp < 89) {
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + out_temp + getString(R.string.c));
            } else {
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 256) + getString(R.string.c));
            }
        }

        // The 0xff mask compares the byte as unsigned; a plain da[1] == 0x45 works here too, since
        // 0x45 is below 0x80. The frame is drawn only while already in rear mode (isFront == 0).
        if (da.length >= 7 && ExcellAirModeSet.isFront == 0 && (da[1] & 0xff) == 0x45) {
            // rear air conditioning frame
            ExcellAirModeSet.isFront = 0;
            setxpGMAirVisibility(0);

            // The rear frame carries a single set point, so both sides show da[3].
            Xp_16_MalibuXL_L_aircon_rearwd(l_text, da[3]);
            Xp_16_MalibuXL_L_aircon_rearwd(r_text, da[3]);

            // High nibble of da[4]: 0xF means automatic fan and shows the long auto image;
            // otherwise the nibble (0 to 14) is passed on as the speed.
            int wind_wd3 = da[4] & 0xF0;
            if (wind_wd3 == 0xF0){
                wind_img.setBackgroundResource(R.drawable.auto_long);
            }else {
                windSpeed(wind_wd3/0x10, 6);
            }


            // Rear air distribution uses only modes 1 to 4; other values leave the vent images
            // unchanged.
            int wind_wd2 = da[4] & 0x0F;

            if (wind_wd2 == 1) {
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setBackgroundResource(R.drawable.auto);
                left_wind_chuang.setBackgroundResource(R.drawable.auto);

            } else
            if (wind_wd2 == 2) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);

            }  else
            if (wind_wd2 == 3) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);

            }  else
            if (wind_wd2 == 4) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Converts a front set-point byte to text. 0 is LO and 30 is HI, and 29 and 31 to 34 are fixed
     * values outside the linear scale. Every other value is 16.5 + 0.5 per step, e.g. 2 gives
     * 17.5.
     */
    private void Xp_16_MalibuXL_L_aircon_wd(TextView mlTextView, byte da) {
        // Masking with 0xFF reads the byte as unsigned 0 to 255, e.g. 0x81 becomes 129 rather than
        // -127.
        int temp = da & 0x000000FF;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 30) {
            mlTextView.setText("HI");
        } else if (temp == 29) {
            mlTextView.setText("16" + getString(R.string.c));
        } else if (temp == 31) {
            mlTextView.setText("16.5" + getString(R.string.c));
        } else if (temp == 32) {
            mlTextView.setText("15" + getString(R.string.c));
        } else if (temp == 33) {
            mlTextView.setText("15.5" + getString(R.string.c));
        } else if (temp == 34) {
            mlTextView.setText("31" + getString(R.string.c));
        } else
            mlTextView.setText(16.5 + (temp) * 0.5 + getString(R.string.c));
    }

    /**
     * Rear set point: 0 is LO and 129 is HI, and other values are half degrees, e.g. 44 gives
     * 22.0.
     */
    private void Xp_16_MalibuXL_L_aircon_rearwd(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 129){
            mlTextView.setText("HI");
        }  else
            mlTextView.setText((0.5 * temp) + getString(R.string.c));
    }

    /**
     * 0xFE is LO and 0xFF is HI; the rest are half degrees, e.g. 0x2C = 44 gives 22.0.
     */
    private void Hiworld_19_COS1_Temp(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        if (temp == 0xfe) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else
            mlTextView.setText((0.5 * temp) + getString(R.string.c));

    }

    /**
     * Maps a level byte to LO, HI, "Cold n" or "Heat n".
     */
    private void Hiworld_19_Auchan_A800_Temp(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        String text = "";
        // 0x01 is tested before the 1 to 8 range, so it always shows LO and never "Cold 1". Values
        // 0 and above 0x0F leave the text empty.
        if (temp == 0x01) {
            text = "LO";
        } else if (temp == 0x0f) {
            text = "HI";
        } else if (temp >= 0x01 && temp <= 0x08) {
            text = "Cold " + temp;
        } else if (temp >= 0x09 && temp <= 0x0E) {
            text = "Heat " + temp;
        }

        mlTextView.setText(text);

    }

    /**
     * Parses frame 0x29. Bytes 3, 4, 7, 9 and 10 carry the switch, fan, flag, temperature and four
     * 2-bit selector fields.
     */
    private void Xp_19_Fox(String strData) {
        if (da.length < 9)
            return;
        if (da[1] == 0x29) {
            setImageViewState(aircon_on_off, da[3], 7, on_off_img);
            setImageViewState(ac_circal_btn, da[3], 6, ac_img);//ac
            setImageViewState(aircon_max, da[7], 2, max_img);//max
            setImageViewState(auto_circal_btn, da[3], 3, auto_img);
            setImageViewState(daul_circal_btn, da[3], 2, daul_img);

            setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
            setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
            int xh = da[3] & 0x20;
            if (xh > 0){
                xh_circal_btn.setBackgroundResource(xh_img[1]);
            }else {
                xh_circal_btn.setBackgroundResource(xh_img[0]);
            }
            // Fan speed is the low three bits of da[4], 0 to 7.
            int wind_wd = da[4] & 0x07;
            windSpeed(wind_wd, 7);
            // Bits 5 to 7 of da[4] each switch one left/right vent pair on its own, so several
            // vents can show at once.
            setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
            setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
            setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
            // Byte 7 flags: bit 0 rear heating, bit 1 type button, bit 6 Fahrenheit and bit 7
            // heating button.
            int heating_rear = da[7] & 0x01;
            if (heating_rear > 0)
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
            else {
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
            }
            int aircon_type = da[7] & 0x02;
            if (aircon_type > 0)
                dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
            else {
                dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
            }


            int heating = da[7] & 0x80;
            if (heating > 0)
                aircon_heating.setBackgroundResource(heating_img[1]);
            else {
                aircon_heating.setBackgroundResource(heating_img[0]);
            }
            // Bits 0 to 1 of da[10] select which one of buttons 8 to 11 is highlighted. The field
            // has four values and every one is handled, so exactly one button is always marked.
            int wind2 = da[10] & 0x03;
            if (wind2 == 0) {
                imageid[8].setBackgroundResource(R.drawable.anniu_d);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x01) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_d);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x02) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_d);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x03) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 4 to 5 of da[10] select one of buttons 0 to 3; the comparison uses the
            // unshifted values 0x00, 0x10, 0x20 and 0x30.
            int inout2 = da[10] & 0x30;
            if (inout2 == 0) {
                imageid[0].setBackgroundResource(R.drawable.anniu_d);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x10) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_d);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x20) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_d);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x30) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 6 to 7 select one of buttons 4 to 7. Because da[10] is sign-extended before the
            // mask, 0xC0 still compares correctly, since the mask drops the upper bits.
            int wind3 = da[10] & 0xC0;
            if (wind3 == 0) {
                imageid[4].setBackgroundResource(R.drawable.anniu_d);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0x40) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_d);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0x80) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_d);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0xC0) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 2 to 3 select one of buttons 12 to 15.
            int wind4 = da[10] & 0x0C;
            if (wind4 == 0) {
                imageid[12].setBackgroundResource(R.drawable.anniu_d);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x04) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_d);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x08) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_d);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x0C) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_d);
            }

            // temperature unit flag: set means Fahrenheit
            int wd = da[7] & 0x40;
            if (wd > 0) {
                Xp_19_Fox_wd1(l_text, da[9]);
                Xp_19_Fox_wd1(r_text, da[9]);
                int out_temp = CanbusAircon.out_temp;
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 40) + getString(R.string.f));
            } else {
                Xp_19_Fox_wd(l_text, da[9]);
                Xp_19_Fox_wd(r_text, da[9]);
                int out_temp = CanbusAircon.out_temp;
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 40) + getString(R.string.c));
            }
        }
    }

}

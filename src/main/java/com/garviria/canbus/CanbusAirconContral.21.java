package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements
        View.OnClickListener, View.OnTouchListener {

    public static int Geely_Ec7_wind;

    private Context mContext;
    private Button aircon_heating;
    private Button dasauto_golf_aircon_3zone;
    private Button dasauto_golf_aircon_rear;
    private Button dasauto_golf_aircon_type;
    private ImageView aircon_max;
    private ImageView aircon_on_off;
    private ImageView ac_circal_btn;
    private ImageView auto_circal_btn;
    private ImageView daul_circal_btn;
    private ImageView xh_circal_btn;
    private ImageView front_window_btn;
    private ImageView rear_window_btn;
    private ImageView left_wind_liner;
    private ImageView left_wind_down;
    private ImageView left_wind_chuang;
    private ImageView right_wind_liner;
    private ImageView right_wind_down;
    private ImageView right_wind_chuang;
    private TextView l_text;
    private TextView r_text;
    private TextView reartv;
    private TextView aircon_aqs_text;
    private TextView outdoor_temperaturetv;
    private TextView aircon_eco_text;

    private ImageView l_drive_time;
    private ImageView r_drive_time;
    private int[] timeImgId = {R.drawable.hm_jindu0, R.drawable.hm_jindu1,
            R.drawable.hm_jindu2, R.drawable.hm_jindu3,};

    private int[] max_img = {R.drawable.hm_max_n, R.drawable.hm_max_d};
    private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d};
    private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn,
            R.drawable.dasauto_golf_aircon_btn_d};
    private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
    private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
    private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
    private int[] qianchuang_img = {R.drawable.hm_front_n,
            R.drawable.hm_front_d};
    private int[] houchuang_img = {R.drawable.hm_rear_n,
            R.drawable.hm_rear_d};
    private int[] xh_img = {R.drawable.hm_xh1_d,
            R.drawable.hm_xh2_d};

    /**
     * The user value is read once when the activity is created, so the user-specific branches
     * below do not react to later changes.
     */
    private int mUser = ToolClass.getPvCansetValue();
    private byte[] da = null;
    private int p;
    private int kehanaircononoff;

    private void Xinpu_Ford_Series(String strData) {
        if (da.length >= 9) {
            if (da[1] == 0x21) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(front_window_btn, da[3], 0x01, qianchuang_img);// 前除霜
                setImageViewState(aircon_max, da[7], 0x02, max_img);// max
                // Bit 5 of da[3] selects between the two circulation images.
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(xh_img[1]);
                } else {
                    xh_circal_btn.setBackgroundResource(xh_img[0]);
                }
                // The low nibble of da[4] is the fan level, 0..15, and the upper bits are read
                // separately as wind-direction flags.
                int temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                Xinpu_Ford_Series_wd(l_text, da[5], da[7]);//左温度显示
                Xinpu_Ford_Series_wd(r_text, da[6], da[7]);//右温度显示
                // The outside temperature comes from da[7] taken unsigned. Values 0..0x56 are
                // shown as is, and anything higher is treated as negative. For example, 0xF6 = 246
                // becomes 246-256 = -10.
                temp = da[7] & 0xff;
                if (temp >= 0 && temp < 0x57) {
                    aircon_aqs_text.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                } else {
                    temp = temp - 256;
                    aircon_aqs_text.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                }
            }
        }
    }

    /**
     * Raw 0 shows LO and 255 shows HI. If bit 0x40 is clear, the value is scaled by 0.5 to
     * Celsius, so 44 shows 22.0. Otherwise the raw value is shown as Fahrenheit. da1 is not read.
     */
    private void Xinpu_Ford_Series_wd(TextView mlTextView, byte da, byte da1) {
        int temp = da & 0xff;
        int flag = da & 0x40; // 0-c，1-f
        // 0:LO 255:HI
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 255) {
            mlTextView.setText("HI");
        } else {
            if (flag == 0)
                mlTextView.setText(((double) temp * 0.5) + getString(R.string.c));
            else
                mlTextView.setText((temp) + getString(R.string.f));
        }
    }

    private void Xp_Honda_series(String strData) {
        int temp;

        // This handler reads up to da[7] but requires at least 12 bytes before touching the views.
        if (da.length >= 12) {
            if (da[1] == 0x21) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环

                setImageViewState(front_window_btn, da[7], 0x07, qianchuang_img);// 前除霜
                // Bit 1 of da[7] switches between the two ECO label texts.
                if ((da[7] & 0x02) == 0x02) {// ECON
                    aircon_eco_text.setText("\u951f\u8857\u8bb9\u62f7");
                } else {
                    aircon_eco_text.setText("\u951f\u7686\u8bb9\u62f7");
                }

                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                // Bit 0 of da[7] selects the unit: when it is set, the raw Fahrenheit formatter is
                // used; otherwise the half-degree Celsius one.
                if ((da[7] & 0x01) == 0x01) {
                    Xp_Honda_series_wd1(l_text, da[5]);// 左温度显示
                    Xp_Honda_series_wd1(r_text, da[6]);// 右温度显示
                } else {
                    Xp_Honda_series_wd(l_text, da[5]);// 左温度显示
                    Xp_Honda_series_wd(r_text, da[6]);// 右温度显示
                }
            }

        }
    }

    /**
     * Raw 0 shows LO, 0xFF shows HI, and anything else is halved to Celsius, so 45 shows 22.5.
     */
    private void Xp_Honda_series_wd(TextView mlTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else {
            float t = temp / 2.0F;
            mlTextView.setText(t + getString(R.string.c));
        }
    }

    /**
     * Same LO/HI ends as the Celsius version, but the raw value is shown unchanged with the
     * Fahrenheit unit.
     */
    private void Xp_Honda_series_wd1(TextView mlTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText(temp + getString(R.string.f));
        }
    }

    private void Bagoo_CROWN_12(String strData) {
        if (da.length >= 9) {
            if (da[1] == 0x28) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                // This model reports auto on bit 4 of da[3], while the other handlers use bit 3
                // with the same image pair.
                setImageViewState(auto_circal_btn, da[3], 0x04, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(rear_window_btn, da[7], 0x06, houchuang_img);// 后除霜
                setImageViewState(front_window_btn, da[7], 0x07, qianchuang_img);// 前除霜

                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                // As in the other handlers, the low nibble of da[4] is the fan level and is passed
                // with 7.
                int temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                Bagoo_CROWN_12_Temp(l_text, da[5]);// 左温度显示
                Bagoo_CROWN_12_Temp(r_text, da[6]);// 右温度显示
            }
        }
        // This is an independent check, not an else, so a single frame is tested against both the
        // 0x28 and 0x1A types.
        if (da.length >= 11) {
            if (da[1] == 0x1A) {
                // Bits 0..3 of da[3] each switch one button between the normal and pressed
                // background.
                int temp = da[3] & 0x01;

                if (temp == 0x01) {
                    aircon_heating.setBackgroundResource(heating_img[1]);
                } else {
                    aircon_heating.setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x02) == 0x02) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x04) == 0x04) {
                    dasauto_golf_aircon_3zone
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_3zone
                            .setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x08) == 0x08) {
                    dasauto_golf_aircon_rear
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_rear
                            .setBackgroundResource(heating_img[0]);
                }

                // The outdoor value comes from CanbusAircon.out_temp, not from this frame. It uses
                // the same range rule: 0..0x56 is shown as is, and higher values have 256
                // subtracted.
                temp = CanbusAircon.out_temp;

                if (temp >= 0 && temp < 0x57) {
                    outdoor_temperaturetv.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                } else {
                    temp = temp - 256;
                    outdoor_temperaturetv.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                }
            }

        }

    }

    /**
     * 0x00 shows LOW and 0x1F shows HIGH. Steps 1..30 map to temp/2+17.5, so 1 gives 18.0 and 30
     * gives 32.5. Any other value blanks the field with spaces rather than leaving stale text.
     */
    private void Bagoo_CROWN_12_Temp(TextView mtTextView, byte da) {
        // LO:00, HI:1F
        int temp = da & 0xff;
        if (temp == 0x00) {
            mtTextView.setText("LOW");
        } else if (temp == 0x1F) {
            mtTextView.setText("HIGH");
        } else if (temp >= 0x01 && temp <= 0x1E) {
            float t = (float) (temp / 2.0 + 17.5);
            int p = temp % 2;
            if (p == 1) {
                mtTextView.setText(t + getString(R.string.c));
            } else {
                mtTextView.setText(t + getString(R.string.c));
            }
        } else {
            mtTextView.setText("      ");
        }
    }

    private void RxAircon_Raise_Geely_Ec7(String strData) {
        if (da.length >= 7) {
            if (da[1] == 0x22) {
                // Bit 7 of da[3] toggles the ECO label. Any other value shows a single space, so
                // the label clears instead of keeping its old text.
                int temp = da[3] & 0x80;
                Log.e("TAG", "temp==" + temp);
                if (temp > 0) {
                    reartv.setText("ECO");
                } else {
                    reartv.setText(" ");
                }
            }
        }
        if (da.length >= 4) {
            // This branch runs only for user 1023008. Only the low seven bits of da[3] are
            // displayed, and both branches build the same text. The displayed text is then passed
            // to sendout_temp.
            if (da[1] == 0x28 && mUser == 1023008) {
                int temp = da[3] & 0x80;
                int temp1 = da[3] & 0x7F;
                if (temp == 0x80)
                    outdoor_temperaturetv.setText(mContext
                            .getString(R.string.canbusaircon19)
                            + temp1
                            + getString(R.string.c));
                else {
                    outdoor_temperaturetv.setText(mContext
                            .getString(R.string.canbusaircon19)
                            + temp1
                            + getString(R.string.c));

                }
                sendout_temp(outdoor_temperaturetv.getText().toString());
            }
        }
        if (da.length >= 4) {
            if (da[1] == 0x23) {
                int temp;
                // Bit 7 of da[3] is kept in kehanaircononoff before the view updates.
                kehanaircononoff = da[3] & 0x80;
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                setImageViewState(aircon_max, da[3], 0x04, max_img);// max
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(rear_window_btn, da[3], 0x01,
                        houchuang_img);// 后除霜
                setImageViewState(front_window_btn, da[3], 0x00,
                        qianchuang_img);// 前除霜

                // These checks are separate ifs with overlapping masks, so a later match overrides
                // an earlier one. A value of 3 first matches 0x01, then 0x02, and ends on the 0x03
                // layout. A value of 5 ends on the 0x05 layout, and 7 matches all five, so it ends
                // on the 0x05 layout too. Keep this order if you reorder the checks or change the
                // masks.
                if ((da[4] & 0x01) == 0x01) {//ok 只吹脸
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }

                if ((da[4] & 0x02) == 0x02) {//ok 吹脸吹脚
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }
                if ((da[4] & 0x03) == 0x03) {//ok 雙吹脚
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }
                if ((da[4] & 0x04) == 0x04) {//ok 脚，吹框，前框出風
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                }

                if ((da[4] & 0x05) == 0x05) {//ok 雙框吹風
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                }

                // The fan level is kept in the static field before it is drawn with 8 as the
                // second argument.
                Geely_Ec7_wind = da[5] & 0xff;

                windOld_MondeoSpeed(Geely_Ec7_wind, 8);

                // For these two users both sides show da[6] as a plain number. All other users
                // read separate left and right bytes, da[7] and da[8].
                if ((mUser == 1023004) || mUser == 1023005) {
                    RxAircon_Raise_Geely_Ec7temp1(l_text, da[6]);// 左温度显示
                    RxAircon_Raise_Geely_Ec7temp1(r_text, da[6]);// 右温度显示
                } else {
                    RxAircon_Raise_Geely_Ec7temp(l_text, da[7]);// 左温度显示
                    RxAircon_Raise_Geely_Ec7temp(r_text, da[8]);// 右温度显示
                }

                // Bit 7 of da[9] drives the heating button.
                if ((da[9] & 0x80) == 0x80) {
                    aircon_heating.setBackgroundResource(heating_img[1]);
                } else {
                    aircon_heating.setBackgroundResource(heating_img[0]);
                }
                // Bits 4 and 5 of da[9] pick the label text. Any non-zero value shows the pressed
                // background, and zero shows the normal one.
                temp = da[9] & 0x30;
                if (temp == 0x10) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u4e00\u951f\u65a4\u62f7");
                } else if (temp == 0x20) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
                } else if (temp == 0x30) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
                } else {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[0]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u622a\u618b\u62f7");
                }

                // Bits 2 and 3 masked and divided by 4 give 0..3, which matches the four entries
                // of timeImgId. For example, 0x08/4 = 1 selects hm_jindu1.
                temp = da[9] & 0x0C;
                l_drive_time.setBackgroundResource(timeImgId[temp / 4]);

                // Bits 0 and 1 give 0..3 directly as the index for the right-side image.
                temp = da[9] & 0x03;
                r_drive_time.setBackgroundResource(timeImgId[temp]);
                // The quality level is two bytes combined as high*256+low, so 1 and 44 give 300,
                // which selects xuehong. A value above 999 matches no range and leaves the
                // background unchanged.
                if(mUser == 1023012||mUser == 1023013||mUser == 1023019){
                    //0-49 50-99 100-149 150-199 200-299 300-999
                    temp=CanbusAircon.out_temp1;
                    int temp1= CanbusAircon.out_temp2;
                    temp=temp*256+temp1;

                    if(temp>=0&&temp<=49){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.lvse);//绿色
                    }else if(temp>=50&&temp<=99){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.huangse);//黄色
                    }else if(temp>=100&&temp<=149){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.chengse);//橙色
                    }else if(temp>=150&&temp<=199){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.hong);//红色
                    }else if(temp>=200&&temp<=299){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.zifen);//紫色
                    }else if(temp>=300&&temp<=999){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.xuehong);//血红
                    }
                    // The rear indicator uses the same banding as the 3zone one, applied to
                    // out_temp3 and out_temp4.
                    temp=CanbusAircon.out_temp3;
                    temp1= CanbusAircon.out_temp4;
                    temp=temp*256+temp1;
                    if(temp>=0&&temp<=49){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.lvse);//绿色
                    }else if(temp>=50&&temp<=99){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.huangse);//黄色
                    }else if(temp>=100&&temp<=149){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.chengse);//橙色
                    }else if(temp>=150&&temp<=199){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.hong);//红色
                    }else if(temp>=200&&temp<=299){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.zifen);//紫色
                    }else if(temp>=300&&temp<=999){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.xuehong);//血红
                    }
                }

            }

        }

    }

    private void RxAircon_Raise_Geely_Ec7temp1(TextView mtTextView, byte da) {
        int temp = da & 0xff;
        mtTextView.setText(""+temp);
    }

    /**
     * 0 shows LO and 0x7F shows HI. Values 32, 33 and 34 are fixed at 16, 16.5 and 17 degrees.
     * Steps 1..30 use temp/2+17, so 1 gives 17.5 and 30 gives 32.0. Any other value (31, 35..126,
     * 128 and up) leaves the previous text in place.
     */
    private void RxAircon_Raise_Geely_Ec7temp(TextView mtTextView, byte da) {

        int temp = da & 0xff;
        // 0-LO 127-HI
        if (temp == 0x00) {
            mtTextView.setText("LO");
        } else if (temp == 0x7F) {
            mtTextView.setText("HI");
        } else if (temp == 32) {
            mtTextView.setText("16" + getString(R.string.c));
        } else if (temp == 33) {
            mtTextView.setText("16.5" + getString(R.string.c));
        } else if (temp == 34) {
            mtTextView.setText("17" + getString(R.string.c));
        } else if (temp >= 0x01 && temp <= 0x1E) {
            float t = (float) (temp / 2.0 + 17.0);
            String s = String.valueOf(t);
            mtTextView.setText(s + getString(R.string.c));
        }

    }

    /**
     * These hold the last fan level and temperature decoded from the Landwind frame.
     */
    private int set_feng;
    private int wdtemp;

    private void Raise_Landwind_Happy(String strData) {
        if (da.length >= 7) {
            if (da[1] == 0x23) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                setImageViewState(xh_circal_btn, da[3], 0x05, xh_img);

                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(front_window_btn, da[3], 0x00,
                        qianchuang_img);// 前除霜

                // Here the whole byte da[4] is a mode number from 1 to 5, not a bit mask. Any
                // other value leaves the wind icons as they were.
                int temp = da[4] & 0xFF;
                if (temp == 1) {
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                } else if (temp == 2) {
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                } else if (temp == 3) {
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                } else if (temp == 4) {
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                } else if (temp == 5) {
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                }

                // The fan level is the unsigned byte da[5], drawn with 7 as the second argument.
                set_feng = da[5] & 0xff;

                windSpeed(set_feng, 7);

                wdtemp = da[6] & 0xff;

                Raise_Landwind_Happy_Temp(l_text, r_text, wdtemp);
            }
        }
    }

    /**
     * Both sides always show the same single value. 0x01 shows LO and 0x1F shows HI. Values 2..30
     * map to 17+temp*0.5, so 2 gives 18.0 and 30 gives 32.0. A value of 0 or above 31 leaves both
     * fields unchanged.
     */
    private void Raise_Landwind_Happy_Temp(TextView ltextView,
                                           TextView rtextView, int t) {
        // 01:LO 31:HI
        int temp = t & 0xff;
        if (temp == 0x01) {
            ltextView.setText("LO");
            rtextView.setText("LO");
        } else if (temp == 0x1F) {
            ltextView.setText("HI");
            rtextView.setText("HI");
        } else if (temp > 0x01 && temp <= 0x1E) {
            ltextView.setText((17.0 + temp * 0.5) + getString(R.string.c));
            rtextView.setText((17.0 + temp * 0.5) + getString(R.string.c));
        }

    }
}

package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {

    // 1 后雷达, 0 前雷达
    private int mRadarFlag;

    private ImageView[] f_l_Img;
    private ImageView[] f_m_l_Img;
    private ImageView[] f_m_r_Img;
    private ImageView[] f_r_Img;

    private ImageView[] b_l_Img;
    private ImageView[] b_m_l_Img;
    private ImageView[] b_m_r_Img;
    private ImageView[] b_r_Img;
    /**
     * Holds the image arrays for the zones being drawn. Handlers clear it and add left, mid-left,
     * mid-right, right, in the same order as backda[0..3], before each drawRadarImg call.
     */
    private ArrayList<ImageView[]> typeArrLise;

    private RelativeLayout radar_layout = null;
    /**
     * Shared scratch buffer for the four zone values handed to drawRadarImg. Only indices 0..3 are
     * written here, and the same buffer is refilled for front and rear in turn.
     */
    byte[] backda = new byte[6];

    private int mUser;

    private void Hiworld_qjr_Roewe_RX5_6(byte data[]) {
        int[] PDC_MAX = {7, 7, 7, 7};
        int temp;
        //倒车数据帧
        if (data.length >= 16 && data[3] == 0x41) {

            temp = data[14] & 0xFF;
            // Only a value of 1 in data[14] shows the rear radar. Any other value hides the whole
            // radar layout.
            if (temp == 0x01) {

                backda[0] = data[4];
                backda[1] = data[5];
                backda[2] = data[6];
                backda[3] = data[7];
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, PDC_MAX, 1);

            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
        //轨迹数据帧
        if (data.length >= 14 && data[3] == 0x11) {
            int temp1;
            int guiji_pos, guiji_dir;

            temp = data[10] & 0xFF;
            temp1 = data[11] & 0xFF;
            guiji_pos = temp * 256 + temp1;

            // The 16-bit big-endian value is treated as signed, and the top half means the other
            // direction. The magnitude is 0xFFFF - pos, so 0xFFF6 (65526) gives 9, not 10.
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }

            int MAXCAR = 540;
            drawGuiji(guiji_pos, guiji_dir, MAXCAR);
        }
    }

    private void Raise_2017Haval_H6(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir;
        int[] PDC_MAX = {7, 7, 7, 7};

        /**
         * 距离
         */
        if (data.length >= 6 && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            // Big-endian 16-bit value built from data[3] and data[4]. For example, 0x01,0xF4 gives
            // 500, which becomes 50 after the divide by 10 below.
            guiji_pos = (temp << 8 & 0xFF00) + temp1;
            int MAX = 550;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            // Scales the magnitude down to the 0..MAX range passed to drawGuiji.
            guiji_pos = guiji_pos / 10;
            drawGuiji(guiji_pos, guiji_dir, MAX);

        }

        /**
         * 后雷达
         */
        if (data.length >= 8 && data[1] == 0x26) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

        /**
         * 前雷达
         */
        if (data.length >= 8 && data[1] == 0x27) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Raise_Haval_H2(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir;
        int[] PDC_MAX1 = {4, 4, 4, 4};

        /**
         * 距离
         */
        if (data.length >= 6 && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            guiji_pos = (temp << 8 & 0xFF00) + temp1;
            int MAX = 550;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            guiji_pos = guiji_pos / 10;
            drawGuiji(guiji_pos, guiji_dir, MAX);

        }
        /**
         * 后雷达
         */
        if (data.length >= 8 && data[1] == 0x26) {
            // The incoming level counts the other way, so it is flipped against 5. An input of 1
            // draws as 4, and an input of 5 draws as 0.
            backda[0] = (byte) (5 - data[3]);
            backda[1] = (byte) (5 - data[4]);
            backda[2] = (byte) (5 - data[5]);
            backda[3] = (byte) (5 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }

    }

    private void Raise_18Haval_H6(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir = 0;
        int[] PDC_MAX = {7, 7, 7, 7};

        /**
         * 距离
         */
        if ((data[1] & 0xFF) == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            // No length check guards this block, so data must hold at least 5 bytes whenever
            // data[1] is 0x30.
            guiji_pos = (temp << 8) + temp1;

            // The raw value is divided by 20. For example, 0x0A,0x00 (2560) gives 128.
            guiji_pos = guiji_pos / 20;
            // 方向取自 data[4] 的最低位
            temp = data[4] & 0x01;
            if (temp == 0) {
                guiji_dir = 0;
            } else if (temp == 1) {
                guiji_dir = 1;
            }

            int MAXCAR = 510;
            drawGuiji(guiji_pos, guiji_dir, MAXCAR);

        }

        /**
         * 后雷达
         */
        if (data.length >= 7 && data[1] == 0x26) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

        /**
         * 前雷达
         */
        if (data.length >= 7 && data[1] == 0x27) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Raise_18_Familia(byte data[]) {
        int[] PDC_MAX = {3, 3, 3, 3};

        // No length check is made here, so a frame with data[1] == 0x24 must carry at least 7
        // bytes.
        if (data[1] == 0x24) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Hiworld_BMW_X1(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        // These sensors report up to 254 per zone, so the maximum passed for each zone is 254.
        int[] Backmax = {254, 254, 254, 254};

        int MAX1 = 140;

        /**
         * 距离
         */
        if (data.length >= 18 && data[3] == 0x72) {
            temp = data[8] & 0xFF;
            temp1 = data[9] & 0xFF;

            // A zero in data[8] means the amount sits in data[9] (direction 1). Otherwise data[8]
            // itself is the amount (direction 0).
            if (temp == 0) {
                guiji_pos = temp1;
                guiji_dir = 1;
            } else {
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX1);

            /**
             * 后雷达
             */

            backda[0] = data[10];
            backda[1] = data[11];
            backda[2] = data[12];
            backda[3] = data[13];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);

            /**
             * 前雷达
             */
            backda[0] = data[14];
            backda[1] = data[15];
            backda[2] = data[16];
            backda[3] = data[17];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, Backmax, 1);

        }

    }

    private void OD_BWM_3(byte data[]) {

        int[] Backmax = {10, 10, 10, 10};// 后

        if (data.length >= 11 && data[1] == 0x1C) {

            // 数值越大距离越近，取反后绘制
            backda[0] = (byte) (10 - data[3]);
            backda[1] = (byte) (10 - data[4]);
            backda[2] = (byte) (10 - data[5]);
            backda[3] = (byte) (10 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, Backmax, 1);
        }

    }

    /**
     * 比亚迪车辆
     *
     * @param data
     */
    private void OD_BYD(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;
        int[] BYD_max = {4, 4, 4, 4};

        /**
         * 距离
         */
        int MAX = 50;
        // Values from 0 to 50 give direction 0. Values of 128 and above give direction 1 after
        // subtracting 128, so 130 gives 2. Values from 51 to 127 draw nothing.
        if (data.length > 4 && data != null && data[1] == 0x24) {
            temp = data[3] & 0xFF;

            if (temp <= MAX) {
                guiji_pos = temp;
                guiji_dir = 0;
                drawGuiji(guiji_pos, guiji_dir, MAX);
            } else if (temp >= 128) {
                guiji_pos = temp - 128;
                guiji_dir = 1;
                drawGuiji(guiji_pos, guiji_dir, MAX);
            }

        }

        /**
         * 后雷达反馈
         */
        if (data.length >= 7 && data[1] == 0x23) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, BYD_max, 1);
        }

        /**
         * 前雷达反馈
         */
        if (data.length >= 7 && data[1] == 0x25) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, BYD_max, 1);
        }

    }

    private void Xp_Honda_series(byte data[]) {

        int[] PDC_MAX1 = {4, 4, 4, 4};

        int temp, temp1;
        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length >= 5 && data[1] == 0x29) {
            temp = data[4] & 0xFF;
            temp1 = data[3] & 0xFF;
            // This value is little-endian: data[4] is the high byte and data[3] is the low byte.
            guiji_pos = (temp << 8 & 0xFF00) + temp1;

            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            int MAX = 4608;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 前雷达
         */

        if (data.length >= 7 && data[1] == 0x23) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }

        /**
         * 后雷达
         */
        if (data.length >= 7 && data[1] == 0x22) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }
    }

    private void Xinpu_Ford_Series(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;

        int[] Backmax = {31, 31, 31, 31};// 后雷达

        int[] Formax = {31, 31, 31, 31};// 前雷达

        /**
         * 距离
         */
        if (data.length >= 5) {

            if (data != null && data[1] == 0x35) {
                temp = data[4] & 0xFF;
                temp1 = data[3] & 0xFF;
                // This value is little-endian, with data[4] as the high byte. The range runs up to
                // 10000.
                guiji_pos = temp * 256 + temp1;
                if (guiji_pos >= 32768) {
                    guiji_dir = 0;
                    guiji_pos = 0xFFFF - guiji_pos;
                } else {
                    guiji_dir = 1;
                }
                drawGuiji(guiji_pos, guiji_dir, 10000);
            }

        }

        /**
         * 前雷达
         */

        if (data.length == 10 && data[1] == 0x23) {

            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, Formax, 1);
        }

        /**
         * 后雷达状态
         */
        if (data.length == 8 && data[1] == 0x22) {

            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);
        }

    }

    private void BaoSJ_Ford_Explorer(byte data[]) {

        int temp;
        int guiji_pos, guiji_dir;

        int[] Backmax = {7, 7, 7, 7};

        int MAX1 = 127;
        /**
         * 距离
         */
        if (data.length >= 4 && data != null && data[1] == 0x09) {
            temp = data[3] & 0xFF;
            // The value is centred on 127. For example, 128 gives 1 in direction 1, and 100 gives
            // 27 in direction 0.
            if (temp >= 128) {
                guiji_pos = temp - 127;
                guiji_dir = 1;
            } else {
                guiji_pos = 127 - temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX1);

        }

        /**
         * 后雷达
         */
        if (data.length >= 10 && data[1] == 0x2A) {

            // The bytes are taken from positions 4, 5, 9 and 8, in that order, to fill left
            // through right. This block leaves mRadarFlag as it was.
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[9];
            backda[3] = data[8];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            drawRadarImg(backda, 4, Backmax, 1);

        }

        /**
         * 前雷达状态
         */
        if (data.length >= 10 && data[1] == 0x2B) {
            // The same byte positions as the rear frame are used here. mRadarFlag is also left
            // unchanged.
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[9];
            backda[3] = data[8];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);

            drawRadarImg(backda, 4, Backmax, 1);
        }
    }

    private void Xp_Benz_B200(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length > 4 && data != null && data[1] == 0x24) {
            temp = data[3] & 0xFF;

            // Values from 0 to 50 give direction 0. Values of 128 and above have 128 subtracted
            // and give direction 1. Values from 51 to 127 are dropped.
            if (temp <= 50) {
                guiji_pos = temp;
                guiji_dir = 0;
                drawGuiji(guiji_pos, guiji_dir, 50);
            } else if (temp >= 128) {
                guiji_pos = temp - 128;
                guiji_dir = 1;
                drawGuiji(guiji_pos, guiji_dir, 50);
            }

        }

    }

    /**
     * 轨迹
     */
    private void Xinpu_HY_GUIJI(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length >= 5 && data != null && data[1] == 0x26) {
            temp = data[3] & 0xFF;

            // Values from 0 to 99 are used directly. Values from 156 to 255 are mirrored, so 250
            // gives 6 in direction 1. Values from 100 to 155 pass through raw with direction 0.
            if (temp >= 0 && temp < 100) {
                guiji_pos = temp;
                guiji_dir = 0;
            } else if (temp >= 156 && temp <= 255) {
                guiji_pos = 256 - temp;
                guiji_dir = 1;
            } else {
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, 100);

        }

    }

    /**
     * 轨迹
     *
     * @param data
     */
    private void Raise_Chase_G10(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        if (data.length >= 5 && data != null && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            guiji_pos = (temp * 256) + temp1;
            // Here the upper half maps to direction 1, which is the reverse of the other 16-bit
            // handlers.
            if (guiji_pos >= 32768) {
                guiji_dir = 1;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 0;
            }

            int MAX = 6400;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }
    }

    private void Bagoo_CROWN_13_High(byte data[]) {
        int temp, temp1, temp2;
        int guiji_pos, guiji_dir;
        int MAX = 391;
        // No length check is made, so data must hold at least 7 bytes for these ids.
        if (data[1] == 0x29) {
            temp = (data[4]&0xFF);
            temp1 = data[3]&0xFF;
            // data[4] 的 bit3 表示方向
            temp2 = data[4]&0x08;
            if (temp2 == 0) {
                guiji_pos = temp * 256 + temp1;
                guiji_dir = 0;
            }else if (temp2 == 8){
                temp1 = (data[3]&0xFF);
                // For example, data[4] 0x09 and data[3] 0x10 give (1*256)+16 = 272 in direction 1.
                temp = (data[4]&0xFF)-8;
                guiji_pos = (temp * 256) + temp1;
                guiji_dir = 1;
            }else{
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 刷新车身雷达
         */
        int[] PDC_MAX = {4, 4, 4, 4};
        if (data[1] == 0x1E){
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }
        if (data[1] == 0x1D){
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }
    }

    /**
     * 雅阁7代
     */
    private void cyt_Accord7(byte data[]) {
        int temp, temp1;

        int guiji_pos, guiji_dir;
        int MAX = 380;

        /**
         * 距离
         */
        if (data.length >= 5 && data != null && data[1] == 0x26) {
            // Only the low 4 bits of data[4] are used, giving a 12-bit value. Values of 2058 and
            // above mean direction 1 and are offset, so 2068 gives 10.
            temp = data[4] & 0x0F;
            temp1 = data[3]&0xFF;
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 2058) {
                guiji_dir = 1;
                guiji_pos -= 2058;
            } else {
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 雷达
         *
         */
        int[] ACCORD_MAX = {4, 4, 4, 4};
        // This frame is handled only for this particular mUser value. Front values sit in
        // data[3..6] and rear values in data[7..10].
        if (mUser == 11002001 && data.length >= 11 && data != null && data[1] == 0x03) {
            //后雷达P值
            backda[0] = data[7];
            backda[1] = data[8];
            backda[2] = data[9];
            backda[3] = data[10];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, ACCORD_MAX, 1);
            //前雷达P值
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, ACCORD_MAX, 1);

        }

    }

    private void Xbs_Pentium_X80(byte data[]) {
        int temp, temp1;

        /**
         * 后雷达
         */
        int guiji_pos, guiji_dir;
        int MAX = 0;
        int[] Backmax = {3, 3, 3, 3};// 后
        if (data.length >= 7 && data[1] == 0x04) {//后雷达

            // The level is flipped against 4. For example, an input of 1 is drawn as 3.
            backda[0] = (byte) (4 - data[4]);
            backda[1] = (byte) (4 - data[5]);
            backda[2] = (byte) (4 - data[5]);
            backda[3] = (byte) (4 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);
        }

        /**
         * 距离
         */
        if (data.length >= 5 && data[1] == 0x05) {
            temp = data[4] & 0xFF;
            temp1 = data[3] & 0xFF;
            // This value is little-endian, with data[4] as the high byte.
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }

            MAX = 1600;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }
    }

    private void Hiworld_Mercedes_Benz_Metris(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        int MAX = 540;
        int[] Backmax = {7, 7, 7, 7};// 后

        // A single 0x41 frame carries both sides: rear in data[4..7] and front in data[8..11].
        if (data.length >= 16 && data[3] == 0x41) {

            //后雷达
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[6];
            backda[3] = data[7];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);

            //前雷达
            backda[0] = data[8];
            backda[1] = data[9];
            backda[2] = data[10];
            backda[3] = data[11];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, Backmax, 1);

        }

        /**
         * 距离
         */
        if (data.length >= 14 && data[3] == 0x11) {
            temp = data[10] & 0xFF;
            temp1 = data[11] & 0xFF;
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

    }


    private void Raise_13_16_X80(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        int MAX = 5000;
        if (data.length >= 5) {
            //距离
            if (data[2] == 0x30) {
                temp = (data[3]&0xFF);
                // 最高位为方向
                if ((temp & 0x80) == 128) {
                    guiji_dir = 1;
                } else {
                    guiji_dir = 0;
                }
                temp = (temp << 8 & 0x7F00);

                temp1 = (data[4]&0xFF);
                guiji_pos = temp + temp1;
                //防止超MAX
                if (guiji_pos > MAX) {
                    guiji_pos = MAX;
                }
                drawGuiji(guiji_pos, guiji_dir, MAX);
            }

        }
        //后雷达
        if (data.length >= 9 && data != null) {
            int[] PDC_MAX = {4, 4, 4, 4};
            if(data[2] == 0x32){
                //后雷达P值
                backda[0] = (byte)(data[5]+1);
                backda[1] = (byte)(data[6] +1);
                backda[2] = (byte)(data[7]  +1);
                backda[3] = (byte)(data[8]  + 1);
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, PDC_MAX, 1);
            }
        }
    }

    private void LZ_Porsche_Cayenne(byte data[]) {

        int temp;
        int guiji_pos, guiji_dir;
        // data[1] is read before the length check, so data must hold at least 2 bytes.
        if (data[1] == 0x05 && data.length >= 4) {
            // 有符号字节，负值表示反方向
            temp = data[3];
            if (temp >= 0) {
                guiji_pos = temp;
                guiji_dir = 0;
            }else {
                guiji_pos = temp+128;
                guiji_dir = 1;
            }
            drawGuiji(guiji_pos, guiji_dir, 50);
        }

    }
}

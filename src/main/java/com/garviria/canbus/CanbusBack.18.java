package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/**
 * Turns CAN frames into parking-radar segment images and steering-trajectory drawings; each
 * handler checks the frame's command byte and length itself.
 */
public class CanbusBack implements View.OnClickListener {
    /**
     * Shared scratch buffer reused by every handler; it is overwritten between the rear and front
     * draws, so each draw must finish with the buffer before the next fill.
     */
    byte[] backda = new byte[6];
    byte[] backda2 = new byte[6];
    private int mRadarFlag;

    private RelativeLayout radar_layout = null;

    private ImageView f_left_Img[] = null;
    private ImageView f_right_Img[] = null;

    private ImageView f_l_Img[] = null;
    private ImageView f_m_l_Img[] = null;
    private ImageView f_m_r_Img[] = null;
    private ImageView f_r_Img[] = null;

    private ImageView b_l_Img[] = null;
    private ImageView b_m_l_Img[] = null;
    private ImageView b_m_r_Img[] = null;
    private ImageView b_r_Img[] = null;
    /**
     * Holds the image groups, in left-to-right order, that the next drawRadarImg call paints;
     * every handler clears and refills it immediately before drawing.
     */
    private ArrayList<ImageView[]> typeArrLise = null;

    /**
     * Frames with da[3] == 65 carry the radar data and frames with da[3] == 17 carry the steering
     * angle, so one frame can take at most one of the two branches.
     */
    private void Hiworld_Mazda_CX_5(byte[] da)
    {
        int[] max = new int[]{3, 3, 3, 3};
        // Index 14 is read, so at least 15 bytes are needed; the check asks for 16.
        if (da.length >= 16 && da[3] == 65) {
            int temp = (da[14] & 0XFF);

            // The radar is drawn only when da[14] is 1; any other value hides the whole radar
            // layout.
            if (temp == 1) {
                backda[0] = da[4];
                backda[1] = da[5];
                backda[2] = da[6];
                backda[3] = da[7];

                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                // mRadarFlag tells the drawing code which side the current image groups belong to:
                // 1 for rear, 0 for front.
                mRadarFlag = 1;
                drawRadarImg(backda, 4, max, 1);

                // The rear values are already drawn, so backda can take the front bytes 8..11 now.
                backda[0] = da[8];
                backda[1] = da[9];
                backda[2] = da[10];
                backda[3] = da[11];

                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
                mRadarFlag = 0;
                drawRadarImg(backda, 4, max, 1);
            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
        if (da.length >= 14 && da[3] == 17) {
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            // Big-endian 16-bit angle. For example 0xFF 0xF6 gives 65526, which becomes 65535 -
            // 65526 = 9 with dir_flg 0.
            high = high * 256 + low;
            int dir_flg = 1;
            // values at or above 0x8000 are negative angles (turning the other way)
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, 540);
        }
    }

    /**
     * Radar frames 0x22 (rear) and 0x23 (front) and angle frame 0x29 are handled in one pass; only
     * the matching branch runs.
     */
    private void Xp_Sanling_14_Oulande(byte[] da)
    {
        // The null test comes after da.length, so a null da throws before it is reached.
        if (da.length >= 5 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0xFF;
            low = da[3] & 0xFF;
            int dir_flg = 1;
            // Little-endian angle: da[3] is the low byte and da[4] the high byte.
            high = high * 256 + low;
            int pro = 1350;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{3, 3, 3, 3};
        // The radar branches need 7 bytes because they read da[3]..da[6].
        int len = da.length;

        if (len >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }

    }

    /**
     * Returns early unless the frame has at least 16 bytes, even though the rear branch reads no
     * further than da[7].
     */
    private void Hiworld_Fiesta(byte[] da)
    {
        if (da.length < 16) {
            return;
        }
        // Each of the four rear segments shows a level from 0 to 7.
        int[] max = new int[]{7, 7, 7, 7};
        if (da[3] == 0X41) {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[6];
            backda[3] = da[7];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);

            mRadarFlag = 1;
            drawRadarImg(backda, 4, max, 1);
        }
    }

    /**
     * The angle is offset from a centre value rather than signed. For example 8818 gives dir_flg 0
     * and magnitude 1000, while 6818 gives dir_flg 1 and magnitude 1000.
     */
    private void Raise_18_jiangling_E400(byte[] da)
    {
        if (da.length >= 5 && da != null && da[1] == 0x30) {
            int high, low;
            high = da[3] & 0xFF;
            low = da[4] & 0xFF;
            int dir_flg = 1;
            // 7818 is the centre (straight ahead) position
            int pro = 7818;
            high = high * 256 + low;
            if (high >= pro) {
                dir_flg = 0;
                high -= pro;
            } else {
                high = pro - high;
            }
            // The scale passed here (6000) differs from the centre offset; drawGuiji gets the
            // magnitude measured from the centre.
            drawGuiji(high, dir_flg, 6000);
        }
        int[] max = new int[]{10, 10, 10, 10};

        int len = da.length;

        if (len >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x26) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

        }

    }

    /**
     * Both rear and front levels come from the single 0x24 frame, and front values go into backda2
     * so the rear buffer is left untouched.
     */
    private void Raise_Dongfeng_Scenery_s560(byte[] da) {
        int[] max = new int[]{15, 15, 15, 15};
        int len = da.length;
        if (len >= 6 && da[1] == 0x24) {
            // each radar distance is packed in one nibble
            backda[0] = (byte) ((da[4] & 0xF0) / 16);
            backda[1] = (byte) ((da[5] & 0xF0) / 16);
            // The middle-left and middle-right rear segments both read the same high nibble of
            // da[5].
            backda[2] = (byte) ((da[5] & 0xF0) / 16);
            backda[3] = (byte) (da[4] & 0x0F);

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

            // The front outer pairs share a single nibble each: the high nibble of da[3] goes to
            // the left pair and the low nibble to the right pair.
            backda2[0] = (byte) ((da[3] & 0x0F0) / 16);
            backda2[1] = (byte) ((da[3] & 0x0F0) / 16);
            backda2[2] = (byte) (da[3] & 0x0F);
            backda2[3] = (byte) (da[3] & 0x0F);

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);

            mRadarFlag = 0;

            drawRadarImg(backda2, 4, max, 1);

        }
    }

    /**
     * Null and short frames return at once; every branch needs at least 5 bytes.
     */
    private void OD_Mercedes_Benz_B200(byte[] da)
    {
        if (da == null || da.length < 5) {
            return;
        }
        if (da[1] == 0x24) {
            int high;
            high = da[3] & 0xFF;
            // Values from 51 to 127 or above 178 pass through unchanged, with dir_flg 0.
            int dir_flg = 0;
            // 0..50 one direction, 128..178 the other direction
            if (high >= 0 && high <= 50) {
                dir_flg = 0;
            } else if (high >= 128 && high <= 178) {
                dir_flg = 1;
                // For example 140 becomes 12 with dir_flg 1.
                high = high - 128;
            }
            drawGuiji(high, dir_flg, 50);
        }

        int[] max = new int[]{4, 4, 4, 4};
        int len = da.length;

        if (len >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x23) {
            backda2[0] = da[3];
            backda2[1] = da[4];
            backda2[2] = da[5];
            backda2[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda2, 4, max, 1);
        }
    }

    /**
     * This handler uses the opposite direction convention: small values give dir_flg 0, and
     * wrapped values at 0x8000 or above give dir_flg 1.
     */
    private void OD_Mercedes_Benz_Smart(byte[] da)
    {
        if (da.length >= 5 && da != null && da[1] == 0x26) {
            int high, low;
            high = da[4] & 0xFF;
            low = da[3] & 0xFF;
            int dir_flg = 0;
            high = high * 256 + low;
            int pro = 434;
            if (high >= 32768) {
                dir_flg = 1;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * Radar levels run from 0 to 31. The front frame 0x03 also carries the two side sensors in
     * da[7] and da[8].
     */
    private void Xbs_Fox_12(byte[] da)
    {
        int[] max = new int[]{31, 31, 31, 31};
        int len = da.length;
        if (len >= 7 && da[1] == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

        }
        // Index 8 is read by the side sensor draws, so 9 bytes are required.
        if (len >= 9 && da[1] == 0x03) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

            // front side sensors
            typeArrLise.clear();
            // Only backda[0] is used here, with a count of 1; the other slots still hold stale
            // front values.
            typeArrLise.add(f_left_Img);
            // da[8] feeds the left side group and da[7] feeds the right side group.
            backda[0] = da[8];
            drawRadarImgLeft(backda, 1, max, 1);

            typeArrLise.clear();
            typeArrLise.add(f_right_Img);
            backda[0] = da[7];
            drawRadarImgLeft(backda, 1, max, 1);
        }
        if (da.length >= 5 && da != null && da[1] == 0x11) {
            int high, low;
            low = da[3] & 0xFF;
            high = da[4] & 0xFF;
            int dir_flg = 1;
            high = high * 256 + low;
            // 4608 serves as both the centre offset and the drawing scale. Values below it are
            // passed unchanged with dir_flg 1.
            int pro = 4608;
            if (high >= pro) {
                dir_flg = 0;
                high -= pro;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * There is no length check: the angle branch reads da[3] and da[4] on any frame whose command
     * byte is 0x30.
     */
    private void OD_17_Haval_H9(byte[] da)
    {
        if ((da[1] & 0XFF) == 0x30) {
            int low, high;
            high = da[3] & 0XFF;
            // Masking with 0xff00 keeps only the shifted byte, so high ends up in the range
            // 0..0xFF00.
            high = (high << 8) & 0xff00;

            low = da[4] & 0XFF;
            int dir_flg = 1;
            high = high + low;
            int pro = 5500;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{4, 4, 4, 4};

        int len = da.length;
        // distances arrive inverted: 4 minus the level
        if (len >= 7 && da[1] == 0x26) {
            // A raw level of 4 becomes 0 and a raw level of 0 becomes 4; raw values above 4 turn
            // negative after the byte cast.
            backda[0] = (byte) (4 - da[3]);
            backda[1] = (byte) (4 - da[4]);
            backda[2] = (byte) (4 - da[5]);
            backda[3] = (byte) (4 - da[6]);

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x27) {
            backda[0] = (byte) (4 - da[3]);
            backda[1] = (byte) (4 - da[4]);
            backda[2] = (byte) (4 - da[5]);
            backda[3] = (byte) (4 - da[6]);

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }
    }

    private void Hiworld_ChangAn_YD(byte[] da)
    {
        // The rear and front segments have different level ranges, and the outer positions have
        // fewer steps than the middle ones.
        int[] Backmax = new int[]{2, 3, 3, 2};
        int[] Fontmax = new int[]{2, 4, 4, 2};

        if (da.length >= 16 && da[3] == 65)
        {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[6];
            backda[3] = da[7];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, Backmax, 1);

            backda[0] = da[8];
            backda[1] = da[9];
            backda[2] = da[10];
            backda[3] = da[11];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, Fontmax, 1);

        }
        if (da.length >= 14 && da[3] == 0x11) {
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            high = high * 256 + low;
            int dir_flg = 1;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, 540);
        }
    }

    /**
     * Unlike the others, this handler is public and reads only the 0x66 angle frame; the local
     * named len actually holds the command byte.
     */
    public void Bagoo_Dj_Forreth(byte[] da) {
        if (da != null && da.length >= 5) {
            int len = da[1] & 0XFF;
            if (len == 0x66) {
                int high, low;
                high = da[4] & 0XFF;
                low = da[3] & 0XFF;
                high = high * 256 + low;
                int dir_flg = 1;
                // 31901 is the centre (straight ahead) position
                int pro = 31901;
                // The centre (31901) and the drawing scale (5168) are separate values. For example
                // 32901 gives dir_flg 0 and magnitude 1000.
                int gj_pro = 5168;
                if (high >= pro) {
                    dir_flg = 0;
                    high = high - pro;
                } else {
                    high = pro - high;
                }

                drawGuiji(high, dir_flg, gj_pro);
            }
        }

    }

    /**
     * Only the rear radar is drawn. When da[14] is not 1, the layout is hidden instead.
     */
    private void Hiworld_12_Alice(byte[] da) {
        int[] max = new int[]{4, 4, 4, 4};
        if (da.length >= 16 && da[3] == 0x41) {
            int temp = (da[14] & 0XFF);

            if (temp == 1) {
                backda[0] = da[4];
                backda[1] = da[5];
                backda[2] = da[6];
                backda[3] = da[7];

                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, max, 1);
            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void Raise_Gold_Cup_New_Sea_Lion_X30L(byte[] da) {
        int[] max = new int[]{10, 10, 10, 10};
        if (da.length >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
    }

    private void HCY_BYD_surui(byte[] da) {
        int[] max = new int[]{4, 4, 4, 4};
        // The rear frame requires 9 bytes and the front frame 8, although both read only up to
        // da[6].
        if (da.length >= 9 && da[1] == 0x1E) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 8 && da[1] == 0x1D) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 6 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0XFF;
            low = da[3] & 0XFF;
            int dir_flg = 1;
            high = high * 256 + low;
            int pro = 7799;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * Each segment has its own maximum, and the rear middle range (165) is larger than the front
     * middle range (120).
     */
    private void Xbs_16_MingRui(byte[] da) {
        if (da.length >= 9 && da[1] == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            int[] max = new int[]{60, 165, 165, 60};

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 9 && da[1] == 0x05) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            int[] max = new int[]{60, 120, 120, 60};

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 6 && da[1] == 0x0a) {
            int high, low;
            // bit 0 of da[3] gives the turning direction
            int temp = da[3] & 0X01;
            high = da[5] & 0XFF;
            low = da[4] & 0XFF;
            high = high * 256 + low;
            int dir_flg = 1;
            if (temp == 0x01) {
                dir_flg = 0;
            }
            drawGuiji(high, dir_flg, 19826);
        }
    }

    private void Xbs_Sunny(byte[] da) {
        if (da.length >= 6 && da[1] == 0x05) {
            int high, low;

            high = da[4] & 0XFF;
            low = da[3] & 0XFF;

            high = high * 256 + low;
            // The direction bit is taken from da[3], which is also the low byte of the angle, so
            // odd values always give dir_flg 0.
            int temp = da[3] & 0X01;
            int dir_flg = 1;
            if (temp == 0x01) {
                dir_flg = 0;
            }
            drawGuiji(high, dir_flg, 4736);
        }

    }

    private void Xbs_Passat(byte[] da) {
        // All four segments share the range 0..160. Rear values come from da[3..6] and front
        // values from da[7..10] of the same 0x03 frame.
        int[] max = new int[]{160, 160, 160, 160};

        if (da.length >= 11 && da[1] == 0x03) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

            backda[0] = da[7];
            backda[1] = da[8];
            backda[2] = da[9];
            backda[3] = da[10];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

        }
        if (da.length >= 4 && da[1] == 0x07) {
            int high;
            high = da[3] & 0XFF;
            int dir_flg = 0;
            // 0..127 gives dir_flg 0 unchanged, 128..180 gives dir_flg 1 minus 128, and values
            // from 181 to 255 pass through with dir_flg 0.
            if (high >= 0 && high < 128) {
                dir_flg = 0;
            } else if (high >= 128 && high <= 180) {
                dir_flg = 1;
                high = high - 128;
            }
            drawGuiji(high, dir_flg, 52);
        }

    }

    /**
     * Only the rear radar frame (0x22) is handled here; the angle frame is 0x29.
     */
    private void Xp_Chery_tiger(byte[] da) {
        if (da.length >= 5 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0XFF;
            low = da[3] & 0XFF;
            int dir_flg = 1;
            high = high * 256 + low;
            int pro = 8960;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{10, 10, 10, 10};
        int len = da.length;
        if (len >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }

    }

    /**
     * There is no length check, yet da[10] and da[11] are read.
     */
    private void Hiworld_Honda_CRV(byte[] da) {
        if (da[3] == 0x11) {
            int dir_flg;
            // top bit of da[10] is the direction, the remaining 15 bits the angle
            if (((da[10] & 0x80) >> 7) == 0x01) {
                dir_flg = 0;
            } else {
                dir_flg = 1;
            }
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            // The 15-bit angle is scaled by 0.1 and truncated. For example 0x03 0xE8 gives 1000,
            // which becomes 100.
            int temp = (int) (((high & 0x7F) * 256 + low) * 0.1);
            drawGuiji(temp, dir_flg, 540);
        }
    }

}

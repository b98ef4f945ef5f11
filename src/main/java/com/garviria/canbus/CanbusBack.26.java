package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {

    private ImageView f_l_Img[] = null;
    private ImageView f_m_l_Img[] = null;
    private ImageView f_m_r_Img[] = null;
    private ImageView f_r_Img[] = null;

    private ImageView b_l_Img[] = null;
    private ImageView b_m_l_Img[] = null;
    private ImageView b_m_r_Img[] = null;
    private ImageView b_r_Img[] = null;


    /**
     * Shared scratch buffer for four sensor levels. Handlers fill it, draw it, then overwrite it
     * for the other bumper, so each drawRadarImg call has to finish with the values before the
     * next fill.
     */
    byte backda[] = new byte[6];
    /**
     * Second buffer used only for front data in the Golf 2017 handlers, so front and rear values
     * do not share storage there.
     */
    byte backda2[] = new byte[6];


    /**
     * Set before every drawRadarImg call in most handlers: 1 while rear images are loaded into
     * typeArrLise, 0 for front.
     */
    private int mRadarFlag = 0;

    private int guiji_du_max;

    /**
     * Refilled before each draw in the order left, middle-left, middle-right, right. Index i of
     * the level buffer goes to the i-th entry here, so the add order must match the buffer order.
     */
    private ArrayList<ImageView[]> typeArrLise;


    /**
     * Frame type 0x09 carries rear levels in da[4..6] and front levels in da[7..9]. Type 0x06
     * carries the steering angle, with sign in bit 7 of da[3] and low byte in da[4].
     */
    private void RxHonda_Xbs(byte[] da) {
        int dir;
        if (da[1] == 0x09) {
            int[] fmax = {4, 4, 4, 4};
            backda[0] = Xbs_Radar_Change(da[4]);
            backda[1] = Xbs_Radar_Change(da[5]);
            // The frame has only three values per bumper, so da[5] feeds both middle sensors.
            backda[2] = Xbs_Radar_Change(da[5]);
            backda[3] = Xbs_Radar_Change(da[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            // The flag and image list must change together before each draw. Rear is drawn first
            // here, then front.
            mRadarFlag = 1;
            drawRadarImg(backda, 4, fmax, 1);
            backda[0] = Xbs_Radar_Change(da[7]);
            backda[1] = Xbs_Radar_Change(da[8]);
            backda[2] = Xbs_Radar_Change(da[8]);
            backda[3] = Xbs_Radar_Change(da[9]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        }
        if (da[1] == 0x06) {
            if ((da[3] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            // Shift binds tighter than &, so this is ((da[3] & 0x7F) << 8) & 0xFF00. It leaves a
            // 15-bit magnitude of 0..0x7FFF once the low byte is added.
            int high = (da[3] & 0x7F) << 8 & 0xFF00;
            int low = da[4] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                // Mirrors the value when bit 7 is set. Example: da[3]=0x81, da[4]=0x10 gives
                // 0x0110=272, and 0x7FFF-272=32495.
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 5120);
        }
    }


    // Reverses levels 1..4 into 4..1; any other value becomes 0
    private byte Xbs_Radar_Change(byte da) {
        byte i = 0;

        if (da >= 0x01 && da <= 0x04) {
            i = (byte) (5 - da);
        } else {
            i = 0x00;
        }

        return i;
    }

    /**
     * Unlike RxHonda_Xbs, front levels come first (da[4..6]) and rear second (da[7..9]). The angle
     * bytes are also swapped: da[4] holds the sign and high bits, da[3] the low byte.
     */
    private void RxAccord_Xbs_16XL(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};

        // The length check covers indexes up to da[9]. The angle branch below needs only da[3] and
        // da[4].
        if (da.length >= 11 && da[1] == 0x06) {
            backda[0] = Xbs_Radar_Change(da[4]);
            backda[1] = Xbs_Radar_Change(da[5]);
            backda[2] = Xbs_Radar_Change(da[5]);
            backda[3] = Xbs_Radar_Change(da[6]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, bmax, 1);
            backda[0] = Xbs_Radar_Change(da[7]);
            backda[1] = Xbs_Radar_Change(da[8]);
            backda[2] = Xbs_Radar_Change(da[8]);
            backda[3] = Xbs_Radar_Change(da[9]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da.length >= 6 && da[1] == 0x05) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // Same 15-bit decode as the other Xbs handlers. Only the maximum passed to drawGuiji
            // differs per vehicle.
            drawGuiji(mData, dir, 4864);
        }

    }


    /**
     * Rear levels come in type 0x09 and front in type 0x0C, each with three bytes. da[5] is
     * duplicated into both middle sensors.
     */
    private void RxAccord_Xbs(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x09) {
            backda[0] = Xbs_Hy_Radar_Change(da[4], 1, 4);
            backda[1] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[2] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[3] = Xbs_Hy_Radar_Change(da[6], 1, 4);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        } else if (da[1] == 0x0C) {
            backda[0] = Xbs_Hy_Radar_Change(da[4], 1, 4);
            backda[1] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[2] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[3] = Xbs_Hy_Radar_Change(da[6], 1, 4);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da[1] == 0x06) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 4608);
        }
    }

    /**
     * Levels are used raw, one byte per sensor in da[3..6]. 0x22 is rear, 0x23 is front, and 0x29
     * is the angle.
     */
    private void RxAccord_Xinpu(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x22) {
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
            drawRadarImg(backda, 4, bmax, 1);
        } else if (da[1] == 0x23) {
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
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 4608);
        }
    }

    private void RxHonda_Raise(byte[] da) {
        // Runs on every frame. It draws only when the frame is a 0x7d/0x08 angle frame.
        Raise_7d_backgj(da);
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x23) {
            // Front frames repeat da[3] for the left pair and da[6] for the right pair, so only
            // two front values are shown.
            backda[0] = da[3];
            backda[1] = da[3];
            backda[2] = da[6];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x22) {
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
            drawRadarImg(backda, 4, bmax, 1);
        }
    }

    private void RxDasToyotadata_Xbs(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        // Front is drawn from da[4..6] first, then rear from da[7..9]. Both reuse backda, so the
        // order of fill and draw per bumper matters.
        if (da.length >= 11 && da[1] == 0x0A) {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
            backda[0] = da[7];
            backda[1] = da[8];
            backda[2] = da[8];
            backda[3] = da[9];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da.length >= 6 && da[1] == 0x0b) {
            // The sign sense is the opposite of the Xbs Honda handlers: bit 7 set means dir 1
            // here.
            if ((da[3] & 0x80) == 0x80) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[3] & 0x7F) << 8 & 0xFF00;
            int low = da[4] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                // A 12-bit two's-complement style mirror. Example: mData=0x0F00 gives
                // (0x1000-0x0F00)&0xFFF=0x100=256. An input of 0 maps to 0x1000&0xFFF=0.
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 368);
        }

    }

    /**
     * Only the angle frame 0x29 is handled. Direction comes from bit 3 (0x08) of da[4], while the
     * magnitude still masks da[4] with 0x7F, so bit 3 is also part of the high byte.
     */
    private void Xbs_Rav4_16(byte[] da) {

        if (da[1] == 0x29) {
            int dir;
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 352);
        }
    }

    private void RxDasToyotadata(byte[] da) {
        int dir;
        // Front and rear use different level maximums, 5 and 6.
        int[] fmax = {5, 5, 5, 5};
        int[] bmax = {6, 6, 6, 6};
        if (da[1] == 0x1d) {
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
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x1e) {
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
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da[1] == 0x29) {
            // Direction is taken from bit 3, not bit 7. See Xbs_Rav4_16 for the same decode.
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 380);
        }
    }

    private void Raise_Camry_18_data(byte[] da) {
        int dir;
        int[] fmax = {4, 4, 4, 4};
        // Same layout as RxDasToyotadata, with maximums of 4 front and 5 rear.
        int[] bmax = {5, 5, 5, 5};
        if (da[1] == 0x1d) {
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
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x1e) {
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
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 380);
        }
    }

    /**
     * Type 0x05 is front and 0x04 is rear, both with one byte per sensor in da[3..6]. mRadarFlag
     * is not changed here, so it keeps whatever value the last caller set. Both bumpers use fmax.
     */
    private void luzhengMaseratiBack(byte[] da) {
        int[] fmax = {3, 3, 3, 3};
        if (da.length > 6 && (da[1] & 0xff) == 0x05) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da.length > 6 && (da[1] & 0xff) == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            drawRadarImg(backda, 4, fmax, 1);
        }
        //角度
        if (da.length > 3 && (da[1] & 0xff) == 0x0a) {
            int dir = da[3] & 0x01;
            // da[5] is a signed byte, so the shift sign-extends. Example: da[5]=0xFF, da[4]=0xF0
            // gives -256+240=-16, and abs yields 16.
            int mData = ((da[5] << 8) + (da[4] & 0xff));
            mData = Math.abs(mData);
            // Bit 0 of da[3] is inverted before use, so a set bit gives dir 0.
            dir = dir ^ 1;
            drawGuiji(mData, dir, 480);
        }
    }

    private void RxDasGolfdata20171(byte[] da) {
        int dir;
        // Per-sensor maximums differ: the corners are 60, the middles 120 front and 165 rear.
        int[] fmax = {60, 120, 120, 60};
        int[] bmax = {60, 165, 165, 60};
        if (da.length >= 7 && da[1] == 0x22) {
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
            drawRadarImg(backda, 4, bmax, 1);
        }
        // Front values go into backda2 so rear values in backda stay intact between frames.
        if (da.length >= 7 && da[1] == 0x23) {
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
            drawRadarImg(backda2, 4, fmax, 1);
        }

        // This check has no length guard, while da[3] and da[4] are read.
        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // Same 15-bit decode as the Xbs handlers, with a maximum of 19918.
            drawGuiji(mData, dir, 19918);
        }
    }

    private void RxDasGolfdata2017(byte[] da) {
        int dir;
        int[] fmax = {60, 120, 120, 60};
        int[] bmax = {60, 165, 165, 60};
        if (da.length >= 7 && da[1] == 0x22) {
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
            drawRadarImg(backda, 4, bmax, 1);
        }
        if (da.length >= 7 && da[1] == 0x23) {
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
            drawRadarImg(backda2, 4, fmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 19918);
        }

        // Also draws the angle from a 0x7d frame whose sub-type in da[3] is 0x08.
        Raise_7d_backgj(da);
    }

    /**
     * 16-bit little-endian value, da[5] high and da[4] low. Values of 0x8000 and up are treated as
     * one direction and mirrored. Example: 0xFF00 gives 0xFFFF-0xFF00=255 with dir 0. 0x0100 stays
     * 256 with dir 1.
     */
    private void Raise_7d_backgj(byte[] da) {
        if (da.length >= 6 && (da[1] & 0xff) == 0x7d && (da[3] & 0xff) == 0x08) {
            int high = (da[5] & 0xFF);
            int low = (da[4] & 0xFF);
            int mData = high * 256 + low;
            int dir;
            if (mData >= 0x8000) {
                dir = 0;
                mData = 0xffff - mData;
            } else {
                dir = 1;
            }
            drawGuiji(mData, dir, 540);
        }
    }

    private void RxDasGolfdata(byte[] da) {
        int dir;
        if (da[1] == 0x23) {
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
            int[] fmax = {60, 120, 120, 60};
            // The last argument is 0 here, while the other handlers pass 1.
            drawRadarImg(backda, 4, fmax, 0);
        } else if (da[1] == 0x22) {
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
            int[] bmax = {60, 165, 165, 60};
            drawRadarImg(backda, 4, bmax, 0);
        }


        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // The maximum comes from the guiji_du_max field rather than a constant.
            drawGuiji(mData, dir, guiji_du_max);
        }
    }

    /**
     * The frame type is read from da[2], not da[1]. Type 0x04 packs four 2-bit levels per byte,
     * front in da[3] and rear in da[4], highest bits first.
     */
    private void RxHyudnaidata(byte[] da) {
        int[] fmax = {3, 3, 3, 3};
        int temp;
        if (da[2] == 0x04) {
            temp = da[3] & 0xff;
            backda[0] = (byte) (temp >> 6 & 0x03);
            backda[1] = (byte) (temp >> 4 & 0x03);
            backda[2] = (byte) (temp >> 2 & 0x03);
            backda[3] = (byte) (temp & 0x03);
            int temp2;
            // A nonzero level v becomes 4-v, and 0 stays 0. Example: da[3]=0x6C gives fields
            // 1,2,3,0, which become 3,2,1,0.
            for (int i = 0; i < 4; i++) {
                temp2 = backda[i] & 0xff;
                if (temp2 != 0) {
                    backda[i] = (byte) (4 - temp2);
                }
            }
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
            temp = da[4] & 0xff;
            backda[0] = (byte) (temp >> 6 & 0x03);
            backda[1] = (byte) (temp >> 4 & 0x03);
            backda[2] = (byte) (temp >> 2 & 0x03);
            backda[3] = (byte) (temp & 0x03);
            for (int i = 0; i < 4; i++) {
                temp2 = backda[i] & 0xff;
                if (temp2 != 0) {
                    backda[i] = (byte) (4 - temp2);
                }
            }
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            // The rear is drawn with the same maximum of 3 as the front.
            drawRadarImg(backda, 4, fmax, 1);
        }

        // This checks da[1] for 0x7d. The block below repeats the decode using da[2] as the type
        // byte, so a frame matching both would draw twice.
        Raise_7d_backgj(da);

        if (da.length >= 6 && (da[2] & 0xff) == 0x7d && (da[3] & 0xff) == 0x08) {
            int high = (da[5] & 0xFF);
            int low = (da[4] & 0xFF);
            int mData = high * 256 + low;
            int dir;
            if (mData >= 0x8000) {
                dir = 0;
                mData = 0xffff - mData;
            } else {
                dir = 1;
            }
            drawGuiji(mData, dir, 540);
        }
    }
}

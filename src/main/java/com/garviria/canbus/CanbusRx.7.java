package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

/**
 * Handlers that turn a host status message into a frame for the CAN box or a broadcast. Each
 * expects a message whose first entry is 0x71, whose second entry selects the source and whose
 * third entry is 0x01 when that source is active.
 */
public class CanbusRx {
    private static Context mContext;
    private static int mMode;

    /**
     * Builds a 20-byte frame with a fixed three-byte header. Indexes up to value[5] are read with
     * no length check, so the message must carry at least six entries.
     */
    private void Raise_Brilliance_V3(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[20];
        send[0] = 0x0a;
        send[1] = (byte) 0x82;
        send[2] = 0x08;
        ToolClass.strToByte(infos, value);
        // Messages with another lead byte are dropped and nothing is sent. An empty array is
        // rejected here before value[0] is read.
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                // Every non-radio source gets the same code pair 0x07/0x00. Unknown selectors
                // leave send[3] and send[4] at zero, and the frame is still sent.
                switch (value[1]) {
                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x01;
                        // The band comes from RadioType on the two frequency bytes. Zero gives
                        // 0x00 and any other value gives 0x10, and the raw frequency bytes follow
                        // low byte first.
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x10;
                        }
                        send[6] = (byte) value[4];
                        send[7] = (byte) value[5];
                        break;
                    }
                    case 0x0b:
                    case 0x0c: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }

                    case 0x02:
                    case 0x03:
                    case 0x04:
                    case 0x05:
                    case 0x06:
                    case 0x0a:
                    case 0x07: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x08:
                    case 0x09: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    default:
                        break;
                }
            } else if (value[2] == 0x00) {
                send[3] = 0x07;
                send[4] = 0x00;
            }
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    /**
     * Same layout as the handler above, except selectors 0x04 and 0x09 carry a payload. Those
     * cases read up to value[9], so the message needs at least ten entries.
     */
    private void Xbs_Rav4_16(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[20];
        send[0] = 0x0a;
        send[1] = (byte) 0x82;
        send[2] = 0x08;
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x01;
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x10;
                        }
                        send[6] = (byte) value[4];
                        send[7] = (byte) value[5];
                        break;
                    }
                    case 0x09:
                    case 0x04: {
                        send[0] = 0x0a;
                        send[1] = (byte) 0x82;
                        send[2] = 0x08;
                        send[3] = 0x08;
                        send[4] = 0x02;
                        // value[5] and value[6] are bytes, so shifting right by 8 gives their sign
                        // extension. The high byte is 0x00 for inputs 0x00..0x7F and 0xFF for
                        // 0x80..0xFF; for example 0x85 gives 0x85 then 0xFF.
                        send[5] = (byte) (value[5] & 0xFF);
                        send[6] = (byte) ((value[5] >> 8) & 0xFF);
                        send[7] = (byte) (value[6] & 0xFF);
                        send[8] = (byte) ((value[6] >> 8) & 0xFF);
                        // value[8] and value[9] are copied one byte each, with no high byte.
                        send[9] = (byte) (value[8] & 0xFF);
                        send[10] = (byte) (value[9] & 0xFF);
                        break;
                    }
                    case 0x02:
                    case 0x03:
                    case 0x05:
                    case 0x06:
                    case 0x07:
                    case 0x08:
                    case 0x0a:
                    case 0x0b:
                    case 0x0c: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }

                    default:
                        break;
                }
            } else if (value[2] == 0x00) {
                send[3] = 0x07;
                send[4] = 0x00;
            }
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    // 本田CRV
    private void HondaMode_Crv(String[] infos) {
        // mode starts at 0. If value[2] is neither 0x01 nor 0x00, sendMode is still called with 0.
        int mode = 0x00;
        int len = infos.length;
        byte[] value = new byte[len];
        // send stays all zero for selectors that set only mode, and that zero frame is still
        // passed to sendDataToCan.
        byte[] send = new byte[18];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {

            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        mode = 0x01;
                        send[0] = 0x07;
                        send[1] = (byte) 0x83;
                        send[2] = 0x05;
                        // Zero from RadioType gives band code 0x01 and anything else gives 0x03.
                        // Unlike the handlers above, the high frequency byte goes first.
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[3] = 0x01;
                        } else {
                            send[3] = 0x03;
                        }
                        send[4] = (byte) value[5];
                        send[5] = (byte) value[4];
                        break;
                    }
                    case 0x02:
                    case 0x03: {
                        mode = 0x08;
                        break;
                    }
                    case 0x08: {
                        mode = 0x03;
                        break;
                    }
                    case 0x04: {
                        mode = 0x02;
                        send[0] = 0x0e;
                        send[1] = (byte) 0x84;
                        send[2] = 0x0c;
                        send[3] = 0x00;
                        send[4] = 0x01;
                        send[5] = 0x00;
                        send[6] = 0x00;
                        // These length guards cover only the bytes they protect. value[5] and
                        // value[7..9] are read only when the message is long enough.
                        if (value.length > 6) {
                            // The two bytes from intToBcd are stored in reverse: element 1 goes to
                            // send[7] and element 0 to send[8].
                            byte[] arr = intToBcd(value[5]);
                            send[7] = arr[1];
                            send[8] = arr[0];
                        }
                        if (value.length > 9) {
                            byte[] arrTimer;
                            // Only the first element of each intToBcd result is kept for value[7],
                            // value[8] and value[9].
                            arrTimer = intToBcd(value[7]);
                            send[9] = arrTimer[0];
                            arrTimer = intToBcd(value[8]);
                            send[10] = arrTimer[0];
                            arrTimer = intToBcd(value[9]);
                            send[11] = arrTimer[0];
                        }
                        send[12] = (byte) 0xff;
                        send[13] = 0x00;
                        send[14] = 0x01;

                        break;
                    }
                    case 0x0b:
                    case 0x0c:
                    case 0x05: {
                        mode = 0x08;
                        break;
                    }
                    case 0x06: {
                        mode = 0x03;
                        break;
                    }
                    case 0x09: {
                        mode = 0x02;
                        send[0] = 0x0e;
                        send[1] = (byte) 0x84;
                        send[2] = 0x0c;
                        send[3] = 0x00;
                        send[4] = 0x01;
                        send[5] = 0x00;
                        send[6] = 0x00;
                        if (value.length > 6) {
                            byte[] arr = intToBcd(value[5]);
                            send[7] = arr[1];
                            send[8] = arr[0];
                        }
                        if (value.length > 9) {
                            byte[] arrTimer;
                            arrTimer = intToBcd(value[7]);
                            send[9] = arrTimer[0];
                            arrTimer = intToBcd(value[8]);
                            send[10] = arrTimer[0];
                            arrTimer = intToBcd(value[9]);
                            send[11] = arrTimer[0];
                        }
                        send[12] = (byte) 0xff;
                        send[13] = 0x00;
                        send[14] = 0x01;

                        break;
                    }
                    case 0x07: {
                        mode = 0x02;
                        break;
                    }
                    case 0x0a: {
                        mode = 0x05;
                        break;
                    }
                    default:
                        break;

                }
                // The frame is sent only when the source is active. The mode update below runs for
                // every message that passed the 0x71 check.
                ToolClass.sendDataToCan(mContext, send);
            }
            // An inactive source forces mode 3 whatever was decided above. The result is kept in
            // the static mMode, so every instance shares it.
            if (value[2] == 0x00) {
                mode = 0x03;
            }
            mMode = mode;
            sendMode(mMode, 0x00);

        }
    }

    // 现代
    private void Xbs_HY_Mode(String[] infos) {
        // Frame header 0x07/0x84/0x05 is set before parsing, so every branch below sends a
        // complete header.
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];
        int type;
        send[0] = 0x07;
        send[1] = (byte) 0x84;
        send[2] = 0x05;
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {

                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x00;
                        // Zero from RadioType gives band code 0x00 and anything else gives 0x03.
                        // The frequency follows high byte first.
                        type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x03;
                        }
                        send[6] = (byte) value[5];
                        send[7] = (byte) value[4];
                        break;
                    }
                    case 0x02: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x03: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x04:
                    // Selectors 0x04 and 0x09 read value[9], so the message needs at least ten
                    // entries. value[9] is placed before value[8].
                    case 0x09: {
                        send[3] = 0x08;
                        send[4] = 0x10;
                        send[5] = (byte) value[5];
                        send[6] = (byte) value[9];
                        send[7] = (byte) value[8];
                        break;
                    }
                    case 0x0b:
                    case 0x0c:
                    case 0x05: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x08:
                    case 0x06: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x07:
                        send[3] = 0x02;
                        send[4] = 0x00;
                        break;
                    case 0x0a:
                        send[3] = 0x05;
                        send[4] = 0x00;
                        break;

                    default:
                        break;

                }
            } else {
                send[3] = 0x0e;
                send[4] = 0x00;

            }
            ToolClass.sendDataToCan(mContext, send);
        }

    }

    /**
     * Builds an int frame with header 0x12 0x5a 0xa5 0x0d 0xe1 and 12 text bytes from send[6] to
     * send[17]. The text defaults to 12 spaces, so unknown selectors and inactive states send
     * blank text.
     */
    private void touregHostInfo(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        int[] send = new int[18];
        String text = "            ";
        int freq = 0;
        int[] freqTemp = new int[2];
        StringBuffer buf = new StringBuffer();
        ToolClass.strToByte(infos, value);
        send[0] = 0x12;
        send[1] = 0x5a;
        send[2] = 0xa5;
        send[3] = 0x0d;
        send[4] = 0xe1;
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        // Addition binds tighter than the mask, so the mask applies to the whole
                        // 16-bit sum. For example, bytes 0x27/0x1A give 0x271A, which is 10010.
                        freq = ((value[5] & 0xFF) * 256) + (value[4] & 0xFF) & 0xFFFF;
                        if (value[3] == 0) {
                            // For band 0 the value is cut to tenths. For example, 10010 becomes
                            // 1001, which gives "100.1", and 875 gives "87.5".
                            freq /= 10;
                            send[5] = 0x01;
                            freqTemp[0] = freq / 10;
                            freqTemp[1] = freq % 10;
                            text = freqTemp[0] + "";

                            // Values under 999 have three digits, so a second space keeps the
                            // frequency aligned: "01  87.5" against "01 100.1".
                            if (freq < 999) {
                                buf.append("01  ");
                            } else {
                                buf.append("01 ");
                            }
                            buf.append(text).append(".").append(freqTemp[1] + "");

                        } else {
                            send[5] = 0x04;
                            text = freq + "";
                            buf.append("01 ");
                            buf.append(text);
                        }
                        text = buf.toString();
                        break;
                    }
                    case 0x04: {
                        send[5] = 0x0D;
                        buf.append("0");
                        // Values from 0x80 up are negative as bytes and fail this range check, so
                        // they show as "99".
                        if ((value[5] >= 0) && (value[5] <= 99)) {

                            if (value[5] < 10) {
                                buf.append("0");
                            }
                            // The digits are taken from the raw infos strings, not from value. The
                            // leading "0" pads only when value[5] is below 10, so the width
                            // depends on how infos spells the number.
                            buf.append(infos[5]);
                        } else {
                            buf.append("99");
                        }
                        buf.append(" ");
                        // Minutes and seconds come from entries 8 and 9, and each is padded to two
                        // digits when below 10.
                        if (value[8] < 10)
                            buf.append("0");
                        buf.append(infos[8]);
                        if (value[9] < 10)
                            buf.append("0");
                        buf.append(infos[9]);
                        text = buf.toString();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Copies at most 12 bytes into slots 6..17 of the 18-element frame. Text longer than 12
        // bytes would run past the array.
        byte[] bytes = text.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            send[i + 6] = bytes[i];
        }
        ToolClass.sendBroadcasts_hiworld(mContext, send);
    }

    /**
     * 30-byte buffer with header 0x11 0x5a 0xa5 0x0D 0x91. Text slots 6..17 hold ASCII: 0x20 is a
     * space, 0x2e is '.', "MHz" is 0x4d 0x48 0x7a and "KHz" is 0x4b 0x48 0x7a.
     */
    private void Hiworld_Chery_Tiggo3x_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            // Digits are cut by division. For example, 10170 gives 1, 0 and 1,
                            // then '.', then 7.
                            if (freq >= 10000) {
                                int temp = freq / 10000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 1);
                                send[7] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 0);
                            } else {
                                send[6] = (byte) ToolClass.intToAscii(0, 0);
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[8] = 0x20;
                                send[9] = 0x20;
                            }
                            send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[14] = 0x4d;
                            send[15] = 0x48;
                            send[16] = 0x7a;
                            send[17] = 0x20;
                        } else {
                            send[5] = 0x04;
                            if (freq >= 1000) {
                                int temp = freq / 1000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 1);
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            } else {
                                int temp = freq / 1000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 0);
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(0, 0);
                            }
                            send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[12] = (byte) ToolClass.intToAscii(freq % 100 % 10, 0);
                            send[13] = 0x20;
                            send[14] = 0x4b;
                            send[15] = 0x48;
                            send[16] = 0x7a;
                            send[17] = 0x20;
                        }
                        // Only the radio selector broadcasts while active. Other active sources
                        // send nothing.
                        ToolClass.sendBroadcastsHiworld(mContext, send);
                        break;
                    }
                    default:

                        break;

                }

            } else {
                send[5] = 0x0c;
                send[6] = (byte) 0x20;
                send[7] = (byte) 0x20;
                send[8] = (byte) 0x20;
                send[9] = (byte) 0x20;
                send[10] = (byte) 0x20;
                send[11] = (byte) 0x20;
                send[12] = (byte) 0x20;
                send[13] = (byte) 0x20;
                send[14] = (byte) 0x20;
                send[15] = (byte) 0x20;
                send[16] = (byte) 0x20;
                send[17] = (byte) 0x20;
                ToolClass.sendBroadcastsHiworld(mContext, send);
            }
        }
    }

    /**
     * Same header as the Tiggo handler, with the frequency right-aligned from slot 9. Only the
     * active radio selector sends anything.
     */
    private void Hiworld_Baic_M50F(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            send[6] = 0x20;
                            send[7] = 0x20;
                            send[8] = 0x20;
                            // A band-0 frequency below 10000 leaves slot 9 as a space, so the
                            // digit count changes without shifting the decimal point.
                            if (freq >= 10000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            } else {
                                send[9] = 0x20;
                                send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            }
                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[14] = 0x20;
                            send[15] = 0x20;
                            send[16] = 0x20;
                            send[17] = 0x20;
                        } else {
                            send[5] = 0x04;
                            send[6] = 0x20;
                            send[7] = 0x20;
                            send[8] = 0x20;
                            send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            send[13] = 0x20;
                            send[14] = 0x20;
                            send[15] = 0x20;
                            send[16] = 0x20;
                            send[17] = 0x20;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send);
                        break;
                    }
                    default:
                        break;

                }

            }
        }
    }

    /**
     * Text slots start as spaces so that any digit left unwritten shows blank.
     */
    private void Hiworld_Magic_S6_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        byte[] send1 = new byte[40];
        byte[] send2 = new byte[40];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            for (int i = 5; i < 18; i++) {
                send[i] = 0x20;
            }
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            // Slots 6 and 7 hold the ASCII characters '0' and '1' as a fixed
                            // prefix.
                            send[6] = 0x30;
                            send[7] = 0x31;
                            if (freq >= 10000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            } else {
                                send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            }

                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                        } else {
                            send[5] = 0x04;
                            send[6] = 0x30;
                            send[7] = 0x31;
                            // Exactly 1000 takes the short path and shows only the last three
                            // digits, "000".
                            if (freq > 1000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            } else {
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[10] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            }

                        }
                        break;
                    }
                    // Slots 6-8 hold value[5] as three digits, 10-11 and 12-13 hold value[8] and
                    // value[9] as two digits each, and 15-17 hold value[6] as three digits. Values
                    // above 99 in the two-digit fields lose their hundreds digit.
                    case 0x04: {
                        send[5] = 0x06;
                        int temp = value[5] & 0xFF;
                        send[6] = (byte) ToolClass.intToAscii(temp / 100, 0);
                        send[7] = (byte) ToolClass.intToAscii(temp % 100 / 10, 0);
                        send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[8] & 0xFF;
                        send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[9] & 0xFF;
                        send[12] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[6] & 0xFF;
                        send[15] = (byte) ToolClass.intToAscii(temp / 100, 0);
                        send[16] = (byte) ToolClass.intToAscii(temp % 100 / 10, 0);
                        send[17] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        // Two identical 0x92 frames are broadcast before the 0x91 frame sent at
                        // the end.
                        send1[0] = 0x24;
                        send1[1] = 0x5a;
                        send1[2] = (byte) 0xa5;
                        send1[3] = 0x20;
                        send1[4] = (byte) 0x92;
                        send1[5] = 0x67;
                        send1[6] = 0x2a;
                        send1[7] = 0x77;
                        send1[8] = (byte) 0xe5;
                        for (int i = 9; i < 37; i++) {
                            send1[i] = 0x00;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send1);
                        send2[0] = 0x24;
                        send2[1] = 0x5a;
                        send2[2] = (byte) 0xa5;
                        send2[3] = 0x20;
                        send2[4] = (byte) 0x92;
                        send2[5] = 0x67;
                        send2[6] = 0x2a;
                        send2[7] = 0x77;
                        send2[8] = (byte) 0xe5;
                        for (int i = 9; i < 37; i++) {
                            send2[i] = 0x00;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send2);

                        break;

                    }
                    case 0x08:
                        send[5] = 0x0C;
                        break;
                    // Unknown selectors fall into 0x0C. This is the last label, so no break is
                    // needed.
                    default:
                        send[5] = 0x0C;

                }
            } else {
                send[5] = 0x0C;
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    /**
     * 42-byte frame with header 0x29 0x5A 0xA5 0x25 0x95. Text occupies the odd slots from 7 and
     * the even slots stay 0, giving two bytes per character.
     */
    private void Hiworld_compass_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[42];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = (byte) 0x29;
            send[1] = (byte) 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = (byte) 0x25;
            send[4] = (byte) 0x95;
            for (int i = 5; i < 42; i++) {
                send[i] = 0x00;
            }
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = (byte) 0x01;
                            // For band 0, five-digit values print two leading digits before the
                            // '.'. Shorter values print one, so the "MHz" suffix moves up two
                            // slots.
                            if (freq >= 10000) {
                                send[7] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[13] = 0x2e;
                                send[15] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);


                                send[17] = 0x4d;
                                send[19] = 0x48;
                                send[21] = 0x7a;



                            } else {
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = 0x2e;
                                send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[15] = 0x4d;
                                send[17] = 0x48;
                                send[19] = 0x7a;
                            }
                        } else {
                            send[5] = 0x04;
                            // Band values of 1000 or less print three digits. Exactly 1000 prints
                            // "000".
                            if (freq > 1000) {
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[13] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                send[15] = 0x4b;
                                send[17] = 0x48;
                                send[19] = 0x7a;
                            } else {
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[9] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                send[13] = 0x4b;
                                send[15] = 0x48;
                                send[17] = 0x7a;
                            }
                        }
                    }
                    // This break sits outside the case block, but it still ends case 0x01.
                    break;


                    case 0x04: {
                        send[5] = 0x0D;
                        send[6] = 0x66;
                        send[7] = (byte)0xF2;
                        send[8] = 0x76;
                        send[9]= (byte)0xEE;
                        // Hundreds and tens use the second intToAscii argument set to 1, and the
                        // units digit uses 0.
                        int temp = value[5] & 0xFF;
                        send[11] = (byte) ToolClass.intToAscii( temp / 100, 1);
                        send[13] = (byte) ToolClass.intToAscii(temp % 100 / 10, 1);
                        send[15] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        send[17] = 0x20;
                        send[18] = 0x65;
                        send[19] = (byte)0xF6;
                        send[20] = (byte)0x95;
                        send[21] = (byte)0xF4;
                        temp = value[8] & 0xFF;
                        send[23] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[25] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        send[26] = 0x00;
                        // 0x3A is ':' between the value[8] and value[9] two-digit fields.
                        send[27] = 0x3A;
                        temp = value[9] & 0xFF;
                        send[29] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[31] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        break;
                    }
                    case 0x08:
                        send[5] = 0x0C;
                        break;
                    // These selectors leave send[5] at 0 and still broadcast an otherwise zero
                    // frame after the header.
                    case 0x09:
                    case 0x0a:
                    case 0x0b:
                    case 0x0c:
                        break;
                    default:

                        send[5] = 0x0C;
                }
            } else {
                send[5] = 0x0C;
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

}

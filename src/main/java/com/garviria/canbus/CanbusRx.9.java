package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.honda.CrvUsbPlayer;
import com.garviria.canbus.tool.ToolClass;

public class CanbusRx {

    private static Context mContext;
    private int mUser;
    private static int mMode;

    byte[] temp_byte = new byte[25];

    private static int mPreMode = 0;

    private int pre_mode;
    private int pre_in;


    /**
     * Handles a 0x71 status message. The first switch, on value[1], and the second, on value[2],
     * both run, so one message can put two frames on the CAN bus. The length check covers only
     * value[0]; the radio case also reads value[4] and value[5].
     */
    private void Raise_JL_BoYue(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[24];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                int freq;
                int temp;

                switch (value[1])
                {

                    case 0x01:


                        // RadioType and RadioFreq both take value[5] before value[4]. Only type 0
                        // and type 1 produce a frame; any other type sends nothing.
                        int type = ToolClass.RadioType(value[5] ,value[4]);
                        freq = ToolClass.RadioFreq(value[5] ,value[4]);
                        if (type == 0) {
                            send[0] = 0x04 + 6;
                            send[1] = (byte) 0xc0;
                            send[2] = (byte) 0x02 + 6;
                            send[3] = 0x01;

                            send[4] = (byte) 0x01;
                            send[5] = (byte) 0x00;

                            // The frequency goes out low byte first. For example, freq 0x2652 puts
                            // 0x52 in send[6] and 0x26 in send[7].
                            temp = (int) ((freq >> 8) & 0xff);
                            send[6] = (byte) (freq & 0xff);
                            send[7] = (byte) temp;


                            send[8] = (byte) 0;
                            send[9] = (byte) 0;
                            send[10] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                        } else if (type == 1) {
                            send[0] = 0x04 + 6;
                            send[1] = (byte) 0xc0;
                            send[2] = (byte) 0x02 + 6;
                            send[3] = 0x01;

                            send[4] = (byte) 0x01;
                            send[5] = (byte) 0x10;

                            temp = (int) ((freq >> 8) & 0xff);
                            send[6] = (byte) (freq & 0xff);
                            send[7] = (byte) temp;

                            send[8] = (byte) 0;
                            send[9] = (byte) 0;
                            send[10] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                        }
                        break;

                    // This case writes only bytes 0 to 4 into a fresh array, so the rest of the
                    // frame stays zero.
                    case 0x04:
                        send[0] = 0x04;
                        send[1] = (byte) 0xc0;
                        send[2] = (byte) 0x02;
                        send[3] = 0x08;
                        send[4] = (byte) 0;

                        ToolClass.sendDataToCan(mContext, send);
                        break;

                }

                // The switch on value[2] reuses the same send array. After a radio frame, bytes 5
                // to 10 still hold the radio values when this shorter frame goes out.
                switch (value[2])
                {

                    case 0x00:
                        send[0] = 0x04;
                        send[1] = (byte) 0xc0;
                        send[2] = (byte) 0x02;
                        send[3] = 0x0c;
                        send[4] = (byte) 0;

                        ToolClass.sendDataToCan(mContext, send);
                        break;
                }

            }
        }
    }

    /**
     * Every 0x71 message sends one frame with header 10, 0xc0, 8. When value[2] is 0x01 the frame
     * carries the source in bytes 3 and 4; otherwise it carries the 0x07/0x30 pair.
     */
    private void Nissan_Murano_Mode(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                // The MCU broadcast fires only when value[1] or value[2] changes. Because of the
                // else, when both change at once only pre_mode is stored, and the next message
                // broadcasts again to record pre_in.
                if (pre_mode != (value[1] & 0xff))
                {
                    pre_mode = value[1] & 0xff;
                    ToolClass.sendBroadcastToMcu(mContext, 6,2,5, 0x11);
                }
                else if (pre_in != (value[2] & 0xff))
                {
                    pre_in = value[2] & 0xff;
                    ToolClass.sendBroadcastToMcu(mContext, 6,2,5, 0x11);
                }

                if (value[2] == 0x01)
                {
                    switch (value[1])
                    {
                        // The radio, 0x04 and 0x09 cases send their own frame and return, so the
                        // shared send after the switch does not send it a second time.
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;
                            if (value[2] == 0x01) {
                                int type = ToolClass.RadioType(value[5] ,
                                        value[4]);
                                if (type == 0) {
                                    send[5] = (byte) 0;
                                } else {
                                    send[5] = (byte) 0x10;
                                }
                                send[6] = (byte) value[4];
                                send[7] = (byte) value[5];
                            }

                            ToolClass.sendDataToCan(mContext, send);
                            return;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x01;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;
                        case (byte) 0x04:
                            send[3] = (byte) 0x08;
                            send[4] = (byte) 0x10;
                            send[5] = (byte) 0x01;
                            // The extra bytes are copied only when the message is long enough.
                            // Shorter messages leave those frame bytes at zero.
                            if (value.length > 6) {
                                send[6] = (byte) value[5];
                                send[7] = (byte) value[6];
                            }
                            if (value.length > 9) {
                                send[8] = (byte) value[7];
                                send[9] = (byte) value[8];
                                send[10] = (byte) value[9];
                            }
                            ToolClass.sendDataToCan(mContext, send);
                            return;
                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;
                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x10;
                            send[5] = (byte) 0x01;
                            if (value.length > 6) {
                                send[6] = (byte) value[5];
                                send[7] = (byte) value[6];
                            }
                            if (value.length > 9) {
                                send[8] = (byte) value[7];
                                send[9] = (byte) value[8];
                                send[10] = (byte) value[9];
                            }
                            ToolClass.sendDataToCan(mContext, send);
                            return;
                        case (byte) 0x0a:
                            send[3] = (byte) 0x0b;
                            send[4] = (byte) 0x13;
                            break;
                        case (byte) 0x0b:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;
                        // Any value[1] not listed gets the same 0x07/0x30 pair as case 0x08 and
                        // case 0x0b.
                        default:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                    }
                    ToolClass.sendDataToCan(mContext, send);
                }
                else
                {
                    send[0] = (byte) (8 + 2);
                    send[1] = (byte) (0xc0);
                    send[2] = (byte) (6 + 2);
                    send[3] = (byte) 0x07;
                    send[4] = (byte) 0x30;
                    ToolClass.sendDataToCan(mContext, send);
                }


            }
        }
    }

    /**
     * Only the radio source (value[1] 0x01 with value[2] 0x01) produces a frame here. Every other
     * message is ignored.
     */
    private void Xinpu_Peugeot_Series(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                if (value[2] == 0x01)
                {
                    switch (value[1])
                    {
                        case (byte) 0x01:

                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0xc2);
                            send[2] = (byte) (2 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x10;
                            }
                            // Bytes keep the incoming order here, value[4] then value[5]. Some
                            // other handlers in this class swap the two.
                            send[4] = (byte) value[4];
                            send[5] = (byte) value[5];
                            send[6] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Handles a 0x71 status message. When value[2] is 0x01, a detail frame goes out first, and it
     * is all zero for sources that fill none. The mode frame always follows, because force is 0.
     */
    private void HondaMode_Xbs_Civic_16(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        // The mode stays 0 when value[2] is neither 0x01 nor 0x00, and that zero mode is still
        // sent.
        int mode = 0x00;
        int params = 0x00;

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            params = 0x01;

                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0xc2);
                            send[2] = (byte) (2 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x10;
                            }
                            send[4] = (byte) value[4];
                            send[5] = (byte) value[5];
                            send[6] = (byte) 0;
                            break;

                        case (byte) 0x02:
                            mode = 0x0c;
                            break;
                        case (byte) 0x03:
                            mode = 0x0c;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x08;
                            params = 0x13;
                            send[0] = (byte) (6 + 2);
                            send[1] = (byte) (0xc3);
                            send[2] = (byte) (4 + 2);

                            // This case reads value[6], value[8] and value[9] without a length
                            // check, so the message must have at least ten entries.
                            send[3] = value[6];
                            send[4] = 0x00;
                            send[5] = (byte) (value[5] & 0xff);
                            // value[5] is a signed byte, so shifting it right by 8 gives 0 for
                            // 0x00 to 0x7f. For 0x80 to 0xff it gives 0xff; for example,
                            // (byte)0x90 yields 0xff.
                            send[6] = (byte) ((value[5] >> 8) & 0xff);
                            send[7] = (byte) (value[8] & 0xff);
                            send[8] = (byte) (value[9] & 0xff);
                            break;
                        case (byte) 0x05:
                            mode = 0x0c;
                            break;
                        case (byte) 0x06:
                            mode = 0x07;
                            break;
                        case (byte) 0x07:
                            mode = 0x0c;
                            break;
                        case (byte) 0x08:
                            mode = 0x07;
                            break;
                        case (byte) 0x0a:
                            mode = 0x0c;
                            break;
                        case (byte) 0x0b:
                            mode = 0x0c;
                            break;
                        case (byte) 0x0c:
                            mode = 0x0c;
                            break;
                    }

                    ToolClass.sendDataToCan(mContext, send);
                }
                // A value[2] of 0x00 overrides the mode with 0x07 after any detail frame has
                // already been sent.
                if (value[2] == 0x00) {
                    mode = 0x07;
                }

                mMode = mode;
                sendMode_Xbs_Civic(mMode, params, 0);
            }
        }
    }

    /**
     * Sends the 2-byte mode frame. With force 0 it always sends; with any other force it sends
     * only when the mode differs from the last one sent. mPreMode is static, so every instance
     * shares it.
     */
    private void sendMode_Xbs_Civic(int mode, int params, int force)
    {
        byte[] send = new byte[6];
        if (mPreMode != mode || force == 0)
        {
            mPreMode = mode;
            send[0] = (byte) (2 + 2);
            send[1] = (byte) (0xc0);
            send[2] = (byte) (0x00 + 2);
            send[3] = (byte) mode;
            send[4] = (byte) params;

            ToolClass.sendDataToCan(mContext, send);
        }

    }

    /**
     * Handles a 0x71 status message. The detail frame is sent before the mode is stored, and
     * sendMode is skipped for user 4004001.
     */
    private void HondaMode_Xbs(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;

                            send[0] = (byte) (6 + 2);
                            send[1] = (byte) (0x83);
                            send[2] = (byte) (4 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x03;
                            }
                            // Unlike the Civic handler, this frame puts value[5] before value[4].
                            send[4] = (byte) value[5];
                            send[5] = (byte) value[4];

                            break;

                        case (byte) 0x02:
                            mode = 0x08;
                            break;
                        case (byte) 0x03:
                            mode = 0x08;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[0] = (byte) (12 + 2);
                            send[1] = (byte) (0x84);
                            send[2] = (byte) (10 + 2);

                            send[3] = 0x00;
                            send[4] = 0x01;
                            send[5] = 0x00;
                            send[6] = 0x00;

                            if (value.length > 6) {
                                // The two bytes returned by intToBcd go out in reverse order,
                                // arr[1] then arr[0].
                                byte[] arr = intToBcd(value[5]);
                                send[7] = arr[1];
                                send[8] = arr[0];
                            }
                            if (value.length > 9) {
                                send[9] = intToBcd(value[7])[0];
                                send[10] = intToBcd(value[8])[0];
                                send[11] = intToBcd(value[9])[0];
                            }

                            // Byte 14 is set even when the length checks above skip bytes 7 to 11.
                            send[14] = 0x01;

                            break;
                        case (byte) 0x05:
                            mode = 0x08;
                            break;
                        case (byte) 0x06:
                            mode = 0x03;
                            break;
                        case (byte) 0x07:
                            mode = 0x02;
                            break;
                        case (byte) 0x08:
                            mode = 0x03;
                            break;

                        case (byte) 0x0a:
                            mode = 0x05;
                            break;
                        case (byte) 0x0b:
                            mode = 0x08;
                            break;
                        case (byte) 0x0c:
                            mode = 0x08;
                            break;
                    }

                    // Sources with no detail frame still send an 18-byte all-zero array here.
                    ToolClass.sendDataToCan(mContext, send);
                } else {
                    // Any value[2] other than 0x01 reports mode 0.
                    mode = 0x00;
                }

                mMode = mode;
                if (mUser != 4004001)
                    sendMode(mMode, 0);
            }
        }
    }

    /**
     * The header is filled before the checks, and a frame is sent for every 0x71 message. Sources
     * not in the switch send mode 0 with zero payload.
     */
    private void JeepMode_Xbs(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (3 + 4);
        send[1] = (byte) (0x84);
        send[2] = (byte) (1 + 4);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);


                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            send[4] = (byte) 0x00;
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x03;
                            }
                            // The bytes are swapped compared with the incoming order: value[5]
                            // first, then value[4].
                            send[6] = (byte) value[5];
                            send[7] = (byte) value[4];

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[3] = (byte) (mode);


                            send[4] = (byte) 0x00;

                            if (value.length > 6) {
                                send[5] = (byte) value[5];
                            }
                            if (value.length > 9) {
                                // value[9] comes before value[8] in the frame.
                                send[6] = (byte) value[9];
                                send[7] = (byte) value[8];
                            }

                            break;

                    }
                } else {
                    mode = 0x07;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    /**
     * For the radio and media sources, this handler sends two frames through one array. The 0x90
     * mode frame goes out inside the case. The array is then rewritten with the detail header, and
     * the send at the end of the method delivers that second frame.
     */
    private void JeepMode_Bagoo(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (3);
        send[1] = (byte) (0x90);
        send[2] = (byte) (1);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);
                            ToolClass.sendDataToCan(mContext, send);


                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0x91);
                            send[2] = (byte) (2 + 2);

                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            // value[5] is the high byte and value[4] is the low byte, both read as
                            // unsigned.
                            int temp = value[5] & 0xff;
                            temp *= 256;
                            temp += value[4] & 0xff;
                            // convert the frequency into a station step index
                            if (type == 0) {
                                send[3] = 0x00;
                                if (temp >= 8750) {
                                    temp -= 8750;
                                    temp /= 10;
                                    temp += 1;
                                } else {
                                    temp = 1;
                                }
                            } else {
                                send[3] = 0x01;
                                if (temp >= 522) {
                                    temp -= 522;
                                    temp /= 9;
                                    temp += 1;
                                } else {
                                    temp = 1;
                                }
                            }
                            send[4] = 0;
                            // Only the low 8 bits of the step index fit in this byte. An index of
                            // 300, for example, goes out as 44.
                            send[5] = (byte) (temp);
                            send[6] = (byte) 0;

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[3] = (byte) (mode);
                            ToolClass.sendDataToCan(mContext, send);

                            send[0] = (byte) (2 + 3);
                            send[1] = (byte) (0x92);
                            send[2] = (byte) (0 + 3);


                            if (value.length > 6) {
                                send[3] = (byte) value[5];
                            }
                            if (value.length > 9) {
                                // value[8] comes before value[7] in the frame.
                                send[4] = (byte) value[8];
                                send[5] = (byte) value[7];
                            }

                            break;

                        // Case 0x07 reports mode 0x02 like the media cases, but sends only the
                        // mode frame with no detail frame.
                        case (byte) 0x07:
                            mode = 0x02;
                            send[3] = (byte) (mode);

                            break;
                        default:
                            mode = 0x03;
                            send[3] = (byte) (mode);
                            break;

                    }
                } else {
                    // When value[2] is not 0x01, only the 0x90 frame with mode 0x03 is sent.
                    mode = 0x03;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    /**
     * One 10-byte frame is sent for every 0x71 message. Unlisted sources and any value[2] other
     * than 0x01 report 0x07.
     */
    private void JeepMode_Xinpu(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (6 + 4);
        send[1] = (byte) (0xc0);
        send[2] = (byte) (4 + 4);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);

                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            send[4] = (byte) 0x00;
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = (byte) value[4];
                            send[7] = (byte) value[5];

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x10;
                            send[3] = (byte) (mode);


                            send[4] = (byte) 0x00;
                            send[5] = (byte) 0x00;

                            // Only value[5] is copied for media; bytes 7 onward stay zero.
                            if (value.length > 6) {
                                send[6] = (byte) value[5];
                            }

                            break;

                        default:
                            mode = 0x07;
                            send[3] = (byte) (mode);
                            break;
                    }
                } else {
                    mode = 0x07;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);

            }
        }


    }
    /**
     * This matches AccordMode_Xinpu except when value[2] is not 0x01. There, a value[1] of 0x01
     * returns without sending, and anything else sends the 0x0c/0x30 pair.
     */
    private void AccordMode_Xinpu_Exl(String[] infos) {
        byte[] value = new byte[infos.length];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);
        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;

                            int type = ToolClass.RadioType(value[5],
                                    value[4]);
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = (byte) value[4];
                            send[7] = (byte) value[5];

                            break;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x11;
                            if (value.length > 6) {
                                send[6] = (byte) value[5];
                            }
                            if (value.length > 9) {
                                send[9] = (byte) value[8];
                                send[10] = (byte) value[9];
                            }

                            break;

                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;

                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;

                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x0a:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        // Case 0x0b sends the frame with bytes 3 and 4 still zero.
                        case (byte) 0x0b:
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;

                        // An unlisted source sends 0x0c with byte 4 left at zero.
                        default:
                            send[3] = (byte) 0x0c;
                            break;
                    }
                } else if (value[1] == 0x01) {
                    return;
                } else {
                    send[3] = (byte) 0x0c;
                    send[4] = (byte) 0x30;
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }


    }
    /**
     * When value[2] is not 0x01, this sends the frame with zero source bytes instead of skipping
     * it.
     */
    private void AccordMode_Xinpu(String[] infos) {
        byte[] value = new byte[infos.length];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);
        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;

                            int type = ToolClass.RadioType(value[5],
                                    value[4]);
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = (byte) value[4];
                            send[7] = (byte) value[5];

                            break;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x11;
                            if (value.length > 6) {
                                send[6] = (byte) value[5];
                            }
                            if (value.length > 9) {
                                send[9] = (byte) value[8];
                                send[10] = (byte) value[9];
                            }

                            break;

                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;

                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;

                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x0a:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x0b:
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;

                        default:
                            send[3] = (byte) 0x0c;
                            break;
                    }
                } else {
                    send[3] = (byte) 0x00;
                    send[4] = (byte) 0x00;
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    /**
     * The mode frame and the detail frame are tracked separately. The mode frame goes out only
     * when value[1] changes. The detail frame, held in the temp_byte field, goes out on every 0x01
     * message.
     */
    private void CRVMode_Xinpu(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (2 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (0x00 + 2);

                if (value[2] == 0x01)
                {
                    switch (value[1]) {
                        case (byte) 0x01:
                        {
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;
                            // temp_byte is an instance field and is never cleared. Bytes written
                            // for an earlier source remain and are sent again with later messages,
                            // including sources that fill nothing.
                            temp_byte[0] = (byte) (4 + 2);
                            temp_byte[1] = (byte) (0xc2);
                            temp_byte[2] = (byte) (2 + 2);

                            if (value[2] == 0x01) {
                                int type = ToolClass.RadioType(value[5],
                                        value[4]);
                                if (type == 0) {
                                    temp_byte[3] = (byte) 0x00;
                                } else {
                                    temp_byte[3] = (byte) 0x10;
                                }
                                temp_byte[4] = (byte) value[4];
                                temp_byte[5] = (byte) value[5];
                            }
                            break;
                        }

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                        {
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x10;
                            temp_byte[0] = (byte) (6 + 2);
                            temp_byte[1] = (byte) (0xc3);
                            temp_byte[2] = (byte) (4 + 2);

                            temp_byte[3] = (byte) 0x01;

                            if (value.length > 6) {
                                temp_byte[4] = (byte) value[5];
                            }

                            temp_byte[5] = (byte) 0x00;
                            temp_byte[6] = (byte) 0x00;

                            if (value.length > 9) {
                                temp_byte[7] = (byte) value[8];
                                temp_byte[8] = (byte) value[9];
                            }

                            break;
                        }

                        case (byte) 0x07:
                        {
                            send[3] = (byte)0x02;
                            send[4] = (byte)0x21;
                            break;
                        }

                        default:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                    }

                    // value[1] is a signed byte compared with an int. The 0xff value set on exit
                    // never equals any byte, so the first message after exit always resends the
                    // mode.
                    if (value[1] != pre_mode) {
                        pre_mode = value[1];
                        ToolClass.sendDataToCan(mContext, send);
                    }

                    // In the code shown, temp_byte is set once at construction and never
                    // reassigned, so this check always passes.
                    if (temp_byte != null)
                        ToolClass.sendDataToCan(mContext, temp_byte);

                }

                else if (mUser != 1004008)
                {
                    if (mUser != 1004009)
                    {
                        if (mUser != 1004017)
                        {
                            // Resetting pre_mode makes the next 0x01 message resend the mode
                            // frame.
                            pre_mode = 0xff;
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            // When a CrvUsbPlayer instance exists, the first exit after
                            // isSendBroad has been cleared sends nothing. The flag is then set, so
                            // later exits do send.
                            if (CrvUsbPlayer.getInstance() != null)
                            {
                                if (CrvUsbPlayer.getInstance().isSendBroad) {
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                                CrvUsbPlayer.getInstance().isSendBroad = true;
                            }
                            else
                            {
                                ToolClass.sendDataToCan(mContext, send);
                            }
                        }
                    }
                }
            }
        }
    }


}

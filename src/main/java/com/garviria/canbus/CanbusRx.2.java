package com.garviria.canbus;

import android.content.Context;
import android.media.AudioManager;
import com.garviria.canbus.tool.ToolClass;

/*
 * Receive handlers that parse incoming string data and build outgoing byte
 * or int frames for the head unit and the CAN bus.
 */
public class CanbusRx {

    private static Context mContext;

    private int currentNum;

    private AudioManager audioManager;

    /**
     * Receives a line of numeric strings, converts it to bytes and forwards part of it in a
     * 40-byte Hiworld frame. value[1] selects which payload is copied. Any other value[1] sends
     * nothing.
     */
    private void Hiworld_Benz_Sprinter_Rx(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        ToolClass.strToByte(infos, value);

        // The buffer is new on every call, so bytes not written below stay zero. The receiver gets
        // a fixed 40-byte frame whatever the payload length.
        byte[] send = new byte[40];
        send[0] = 0x24;
        send[1] = 0x5a;
        send[2] = (byte) 0xa5;
        send[3] = 0x20;
        send[4] = (byte) 0x91;

        // value[3] to value[9] are copied unchanged, so the input must carry at least ten entries
        // for this branch.
        if (value[1] == 4) {
            send[5] = 0x01;
            send[6] = 0x0d;
            send[7] = value[3];
            send[8] = value[4];
            send[9] = value[5];
            send[10] = value[6];
            send[11] = value[7];
            send[12] = value[8];
            send[13] = value[9];
            ToolClass.sendBroadcastsHiworld(mContext, send);
        } else if (value[1] == 1) {
            send[5] = 0x01;
            send[6] = 0x04;
            send[7] = value[3];
            send[8] = value[4];
            send[9] = value[5];
            ToolClass.sendBroadcastsHiworld(mContext, send);
        } else if (value[1] == 5) {
            send[5] = 0x01;
            send[6] = 0x07;
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    /**
     * Answers radio-info lines (value[0] == 0x71, value[2] == 1) with a 10-byte CAN frame. Its
     * first three bytes are fixed and set before any check.
     */
    private void luzhengMaseratiMedia(String[] infos) {
        int len = infos.length;
        byte value[] = new byte[len];
        ToolClass.strToByte(infos, value);

        byte[] send = new byte[10];
        send[0] = 0x07;
        send[1] = (byte) 0xc0;
        send[2] = 0x05;

        // An empty line sends nothing. The prefix in send[0..2] has already been built, but it is
        // discarded with the local buffer.
        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            send[3] = 0X01;
                            // value[3] == 0 selects the band code 0 in send[4]; any other value
                            // gives 0x10. Both branches copy the two frequency bytes in swapped
                            // order: value[5] goes first, then value[4].
                            if (value[3] == 0) {
                                send[4] = 0;
                                // The & 0xFF and the cast leave the byte unchanged. The resulting
                                // frame is the same with or without the mask.
                                send[5] = (byte) (value[5] & 0xFF);
                                send[6] = (byte) (value[4] & 0xFF);
                            } else {
                                send[4] = 0X10;
                                send[5] = (byte) (value[5] & 0xFF);
                                send[6] = (byte) (value[4] & 0xFF);
                            }
                            send[7] = 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;

                        // Only value[5] is forwarded for song info. send[5..7] are cleared
                        // explicitly, although a new buffer is already zero.
                        case 4:// rx song infos
                            send[3] = 0x08;
                            send[4] = (byte) (value[5] & 0xFF);
                            send[5] = 0;
                            send[6] = 0;
                            send[7] = 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // Raise 20 PoChun RS 3
    private void Raise_20PoChun_RS_3_Rx(String[] infos) {
        int len = infos.length;
        byte value[] = new byte[len];
        byte[] send = new byte[40];
        ToolClass.strToByte(infos, value);

        // Only value[0] is guarded by this length check. The nested tests read value[1] and
        // value[2], and later branches read up to value[9].
        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {// FM1
                                // Five-digit FM values need one more text byte, so this frame is
                                // one byte longer (0x11/0x0F) than the four-digit form below
                                // (0x10/0x0E).
                                if (freq >= 10000) {
                                    send[0] = 0X11;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0F;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    // Digits are made by adding the value to '0'. With freq =
                                    // 10880, freq / 10000 = 1 and freq / 1000 % 10 = 0.
                                    send[8] = (byte) (freq / 10000 + '0');// 1
                                    send[9] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[11] = (byte) '.';
                                    send[12] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[13] = (byte) 'M';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0;
                                    send[17] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    // Four-digit FM text. For freq = 9870 the digits are 9, 8 and
                                    // 7, giving "98.7MHz" after "FM  ".
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    // freq / 1000 is a single digit only while freq < 10000, which
                                    // the branch above guarantees.
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) '.';
                                    send[11] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[12] = (byte) 'M';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {// AM
                                // AM is shown as whole digits with no decimal point. freq = 1080
                                // gives "1080KHz", and freq = 531 gives "531KHz" in a frame one
                                // byte shorter.
                                if (freq >= 1000) {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;// The number of data
                                    // bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[11] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[0] = 0X0F;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0D;// The number of data bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    // freq / 100 is a single digit only while freq < 1000, which
                                    // this branch guarantees.
                                    send[8] = (byte) (freq / 100 + '0');
                                    send[9] = (byte) (freq / 10 % 10 + '0');
                                    send[10] = (byte) (freq / 1 % 10 + '0');
                                    send[11] = (byte) 'K';
                                    send[12] = (byte) 'H';
                                    send[13] = (byte) 'z';
                                    send[14] = 0;
                                    send[15] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        // Four fields are each written as three ASCII digits separated by two
                        // spaces. value[7] is skipped.
                        case 4:// rx song time
                            send[0] = 0X15;
                            send[1] = (byte) 0xC0;
                            send[2] = 0X13;
                            send[3] = 0X04;
                            // & 0xFF reads the byte as 0..255, so three digits are always enough.
                            // For a byte of 0xC8 (200) the digits are 2, 0, 0, where a signed read
                            // would give -56.
                            send[4] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 100, 0);
                            send[5] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 10 % 10, 0);
                            send[6] = (byte) ToolClass.intToAscii((value[5] & 0xFF) % 10, 0);
                            send[7] = (byte) ' ';
                            send[8] = (byte) ' ';
                            send[9] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 100, 0);
                            send[10] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 10 % 10, 0);
                            send[11] = (byte) ToolClass.intToAscii((value[6] & 0xFF) % 10, 0);
                            send[12] = (byte) ' ';
                            send[13] = (byte) ' ';
                            send[14] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 100, 0);
                            send[15] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 10 % 10, 0);
                            send[16] = (byte) ToolClass.intToAscii((value[8] & 0xFF) % 10, 0);
                            send[17] = (byte) ' ';
                            send[18] = (byte) ' ';
                            send[19] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 100, 0);
                            send[20] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 10 % 10, 0);
                            send[21] = (byte) ToolClass.intToAscii((value[9] & 0xFF) % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // HiWorld Haval Fully RX MODE
    private void hiworldHavalFullyRxMode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                send[0] = 0x11;
                send[1] = 0x5a;
                send[2] = (byte) 0xa5;
                send[3] = 0x0d;
                send[4] = (byte) 0x91;

                // Lines whose value[2] is not 1 produce no frame, even though the header above is
                // already filled.
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {// FM1
                                // send[5] is the band code: 0x01 for FM, 0x04 for AM in the branch
                                // below. It is followed by a 0x20 and two spaces before the
                                // digits.
                                send[5] = 0x01;
                                send[6] = 0x20;
                                send[7] = (byte) ' ';
                                send[8] = (byte) ' ';
                                // Both FM layouts fill send[9..17], so the text length stays the
                                // same. A four-digit value gets a leading space in send[9] instead
                                // of a fifth digit.
                                if (freq >= 10000) {
                                    // intToAscii is called with 1 for the leading digit and 0 for
                                    // the others. The same pattern is used in every branch of this
                                    // method.
                                    send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);// 1
                                    send[10] = (byte) ToolClass.intToAscii((freq / 1000 % 10), 0);// 0
                                    send[11] = (byte) ToolClass
                                            .intToAscii(freq / 100 % 100, 0);// 8
                                    send[12] = (byte) '.';
                                    send[13] = (byte) ToolClass
                                            .intToAscii(freq / 10 % 10, 0);
                                    send[14] = (byte) 'M';
                                    send[15] = (byte) 'H';
                                    send[16] = (byte) 'z';
                                    send[17] = 0x20;
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                } else {
                                    // A leading space keeps four-digit FM aligned with the
                                    // five-digit layout. For freq = 9870 the result is " 98.7MHz".
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);// 1
                                    send[11] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);// 0
                                    send[12] = (byte) '.';
                                    send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
                                    send[14] = (byte) 'M';
                                    send[15] = (byte) 'H';
                                    send[16] = (byte) 'z';
                                    send[17] = 0x20;
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                }
                            } else {// AM
                                send[5] = 0x04;
                                send[6] = 0x20;
                                send[7] = (byte) ' ';
                                send[8] = (byte) ' ';
                                // Both AM layouts end at send[17]. A three-digit value is padded
                                // with trailing spaces instead of a leading one, so the text is
                                // left-aligned.
                                if (freq >= 1000) {
                                    send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);// 1
                                    send[10] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);// 0
                                    send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);// 8
                                    send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                    send[13] = (byte) 'K';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0x20;
                                    send[17] = (byte) ' ';
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                } else {
                                    send[9] = (byte) ToolClass.intToAscii(freq / 100, 1);
                                    send[10] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
                                    send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0x20;
                                    send[16] = (byte) ' ';
                                    send[17] = (byte) ' ';
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                }
                            }
                            break;
                        // The value is stored unsigned (0..255) in currentNum, and no frame is
                        // sent for this case.
                        case 4:
                            currentNum = value[5] & 0xFF;
                            break;
                        // Replaces the band code with 0x85 and sends the frame without any further
                        // payload bytes.
                        case 0x0A:
                            send[5] = (byte) 0x85;
                            ToolClass.sendBroadcastsHiworld(mContext, send);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sends radio and song-time text to the CAN bus in a 17-byte frame. audioManager must be set
     * before this runs, because the music-stream volume is read into send[3] on every call.
     */
    private void luzheng_audi_a3a4tt(String[] infos) {
        int len = infos.length;
        byte value[] = new byte[len];
        ToolClass.strToByte(infos, value);

        byte[] send = new byte[17];
        send[0] = 0X0D;
        send[1] = (byte) 0x0C;
        send[2] = 0X00;
        // The volume is read before the input is checked, so it is fetched even for lines that
        // send nothing.
        send[3] = (byte) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        send[4] = 0X08;
        send[5] = 0X00;
        // send[12] and send[13] are cleared here. The radio branches overwrite send[12] with 'Z'.
        send[12] = 0X00;
        send[13] = 0X00;

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int temp;
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {
                                // send[2] carries the mode: 0x11 for FM, 0x14 for AM and 0x52 for
                                // song time. Lines matching no case send nothing.
                                send[2] = 0X11;
                                if (freq >= 10000) {
                                    send[5] = (byte) (freq / 10000 + '0');// 1
                                    send[6] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[7] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[8] = (byte) '.';
                                    send[9] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[10] = (byte) 'M';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    // Four-digit FM is right-aligned with a leading space, so the
                                    // unit always starts at send[10].
                                    send[5] = (byte) ' ';
                                    send[6] = (byte) (freq / 1000 + '0');// 1
                                    send[7] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[8] = (byte) '.';
                                    send[9] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[10] = (byte) 'M';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {
                                send[2] = 0X14;
                                // AM keeps send[9] as a space in both layouts. A three-digit value
                                // also gets a leading space in send[5]. For freq = 531 this gives
                                // " 531 KHZ".
                                if (freq >= 1000) {
                                    send[5] = (byte) (freq / 1000 + '0');// 1
                                    send[6] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[7] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[8] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) 'K';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[5] = (byte) ' ';
                                    send[6] = (byte) (freq / 100 + '0');// 0
                                    send[7] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[8] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) 'K';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        // Only value[5] is shown, as three ASCII digits from its unsigned value.
                        // Bytes send[8..12] keep their initial zeros for this case.
                        case 4:// rx song time
                            send[2] = 0X52;
                            temp = value[5] & 0xFF;
                            send[5] = (byte) ToolClass.intToAscii(temp / 100, 0);
                            send[6] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
                            send[7] = (byte) ToolClass.intToAscii(temp % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Broadcasts a fixed three-int message on every call, before the input is looked at, so even
     * an empty line produces it. It then sends radio and song text as 14-int frames.
     */
    private void Xp_Opel(String[] infos) {
        int temp;

        int[] value1 = new int[3];
        value1[0] = 5;
        value1[1] = 4;
        // Only index 2 depends on acconoffflag. A new int array already starts at zero.
        if (CanbusService.acconoffflag) {
            value1[2] = 0;
        }
        ToolClass.sendBroadcasts(mContext, value1);

        int len = infos.length;
        byte value[] = new byte[len];
        // Each case allocates its own frame. Lines matching no case leave send null and broadcast
        // nothing else.
        int[] send = null;
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            // Band is taken from RadioType here rather than from value[3] as in
                            // the other handlers. Both type and freq are derived from the same two
                            // bytes.
                            int type = ToolClass.RadioType(value[5], value[4]);
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (type == 0) {// FM1
                                if (freq >= 10000) {
                                    send = new int[14];
                                    // send[1] is never written and stays 0 in every frame of this
                                    // method.
                                    send[0] = 0x10;
                                    send[2] = 0X46;
                                    send[3] = 0X4D;
                                    send[4] = ' ';
                                    // Each char is cast to byte and widened back to int. ASCII
                                    // digits stay 0x30..0x39, so the stored ints are unchanged by
                                    // the cast.
                                    send[5] = (byte) ((freq / 10000) + 0x30);
                                    send[6] = (byte) ((freq / 1000 % 10) + 0x30);
                                    send[7] = (byte) ((freq / 100 % 100) + 0x30);
                                    send[8] = '.';
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    // A fixed '0' follows the decimal digit, so 98.7 becomes
                                    // "98.70" before "MHZ".
                                    send[10] = 0x30;
                                    send[11] = 0x4D;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                } else {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = 0X46;
                                    send[3] = 0X4D;
                                    send[4] = ' ';
                                    // An extra space pads four-digit FM so the point stays at
                                    // send[8] in both layouts.
                                    send[5] = ' ';
                                    send[6] = (byte) ((freq / 1000) + 0x30);
                                    send[7] = (byte) ((freq / 100 % 10) + 0x30);
                                    send[8] = '.';
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = 0x30;
                                    send[11] = 0x4D;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                }
                            } else {// AM
                                // AM text starts with " AM1 ". Three-digit values get one more
                                // leading space so the unit always sits at send[11..13].
                                if (freq >= 1000) {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = ' ';
                                    send[3] = (byte) 'A';
                                    send[4] = (byte) 'M';
                                    send[5] = (byte) '1';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ((freq / 1000) + 0x30);
                                    send[8] = (byte) ((freq / 100 % 10) + 0x30);
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = (byte) ((freq / 1 % 10) + 0x30);
                                    send[11] = 0x4B;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                } else {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = ' ';
                                    send[3] = (byte) 'A';
                                    send[4] = (byte) 'M';
                                    send[5] = (byte) '1';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) ((freq / 100) + 0x30);
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = (byte) ((freq / 1 % 10) + 0x30);
                                    send[11] = 0x4B;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                }
                            }
                            break;
                        // Shows "USB" and then the unsigned value of value[5] as three digits at
                        // send[11..13]. For a byte of 0x2A (42) this gives "042".
                        case 4:// rx song time:
                            send = new int[14];
                            send[0] = 0x10;
                            send[2] = ' ';
                            send[3] = 0X55;
                            send[4] = 0X53;
                            send[5] = 0X42;
                            send[6] = ' ';
                            send[7] = ' ';
                            send[8] = ' ';
                            send[9] = ' ';
                            send[10] = ' ';
                            temp = value[5] & 0xFF;
                            send[11] = (byte) ToolClass.intToAscii(temp / 100, 0);
                            send[12] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
                            send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
                            ToolClass.sendBroadcasts(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // Raise 08-10 Opel
    private void Raise_08_10_Opel_AstraH(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[40];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int type = ToolClass.RadioType(value[5], value[4]);
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (type == 0) {// FM1
                                // Five-digit FM needs one more text byte, so send[0] and send[2]
                                // are one higher than in the four-digit frame.
                                if (freq >= 10000) {
                                    send[0] = 0X11;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0F;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 10000 + '0');// 1
                                    send[9] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[11] = (byte) '.';
                                    send[12] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[13] = (byte) 'M';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0;
                                    send[17] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    // For freq = 9870 the text is "FM  98.7MHz". Its 0x0E data
                                    // bytes start at send[3].
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) '.';
                                    send[11] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[12] = (byte) 'M';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {// AM
                                if (freq >= 1000) {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[11] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    // For freq = 531 the text is "AM  531KHz", one byte shorter
                                    // than four-digit AM.
                                    send[0] = 0X0F;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0D;// The number of data
                                    // bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 100 + '0');
                                    send[9] = (byte) (freq / 10 % 10 + '0');
                                    send[10] = (byte) (freq / 1 % 10 + '0');
                                    send[11] = (byte) 'K';
                                    send[12] = (byte) 'H';
                                    send[13] = (byte) 'z';
                                    send[14] = 0;
                                    send[15] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        // Four unsigned byte fields, each written as three digits with two spaces
                        // between them. value[7] is skipped, so the line needs at least ten
                        // entries.
                        case 4:// rx song time
                            send[0] = 0X15;
                            send[1] = (byte) 0xC0;
                            send[2] = 0X13;
                            send[3] = 0X04;
                            send[4] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 100, 0);
                            send[5] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 10 % 10, 0);
                            send[6] = (byte) ToolClass.intToAscii((value[5] & 0xFF) % 10, 0);
                            send[7] = (byte) ' ';
                            send[8] = (byte) ' ';
                            send[9] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 100, 0);
                            send[10] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 10 % 10, 0);
                            send[11] = (byte) ToolClass.intToAscii((value[6] & 0xFF) % 10, 0);
                            send[12] = (byte) ' ';
                            send[13] = (byte) ' ';
                            send[14] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 100, 0);
                            send[15] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 10 % 10, 0);
                            send[16] = (byte) ToolClass.intToAscii((value[8] & 0xFF) % 10, 0);
                            send[17] = (byte) ' ';
                            send[18] = (byte) ' ';
                            send[19] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 100, 0);
                            send[20] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 10 % 10, 0);
                            send[21] = (byte) ToolClass.intToAscii((value[9] & 0xFF) % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }
}

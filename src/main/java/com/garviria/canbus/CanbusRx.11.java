package com.garviria.canbus;

import android.content.Context;

import com.garviria.canbus.chery.Hiworld_Chery_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set_Temp;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;

public class CanbusRx {
	private static Context mContext;
	private int currentNum;

	private int pre_mute_state;
	private int pre_sound_state;
	private String pre_songInfo;

    private void hiworldAccord9HighSongInfo(String songInfo) {
        // The frames are sent only when the text differs from the last one sent, so repeated calls
        // with the same title send nothing. A null songInfo throws here.
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            String[] strarr;
            byte[] singerName;
            byte[] songName;
            if(songInfo.contains("-"))
            {
                // Text before the first "-" becomes the song name and text after it the singer; a
                // string such as "abc-" gives only one piece, so strarr[1] throws
                // ArrayIndexOutOfBoundsException.
                strarr = songInfo.split("-");

                // getBytes() uses the platform default charset, so the byte length depends on the
                // device encoding.
                songName = strarr[0].trim().getBytes();

                singerName = strarr[1].trim().getBytes();
            }
            else
            {
                songName =songInfo.getBytes();
                singerName = null;
            }

            send[0] = 0x24;
            send[1] = 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = 0x20;
            send[4] = (byte)0xE2;

            if(songName != null && songName.length > 0)
            {
                // The name is copied after the 5-byte header and cut off at 95 bytes. Bytes from a
                // longer earlier name are not cleared, so old tail bytes can follow a shorter
                // name.
                for(int i = 0; i < songName.length && 5 + i < send.length; i++)
                    send[5 + i] = songName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);

            // The same buffer is reused for the singer frame, so bytes of the song name past the
            // singer's length go out with it.
            send[4] = (byte)0xE4;
             if(singerName != null && singerName.length > 0)
            {
                for(int i = 0; i < singerName.length && 5 + i < send.length; i++)
                    send[5 + i] = singerName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    private void hiworldHaval2019F7SongInfo(String songInfo) {
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            String[] strarr;
            byte[] singerName;
            byte[] songName;
            if(songInfo.contains("-"))
            {
                strarr = songInfo.split("-");

                songName = strarr[0].trim().getBytes();

                singerName = strarr[1].trim().getBytes();
            }
            else
            {
                songName =songInfo.getBytes();
                singerName = null;
            }

            send[0] = 0x24;
            send[1] = 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = 0x20;
            send[4] = (byte)0x92;

            if(songName != null && songName.length > 0)
            {
                for(int i = 0; i < songName.length && 5 + i < send.length; i++)
                    send[5 + i] = songName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);

            send[4] = (byte)0x94;
             if(singerName != null && singerName.length > 0)
            {
                for(int i = 0; i < singerName.length && 5 + i < send.length; i++)
                    send[5 + i] = singerName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }
	private void raiseNissan2020SylphySongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];

			String name = songInfo.trim();
			char[] singerName;
			char[] songName;

			if(name.contains("-"))
			{
				String[] strarr = name.split("-");
				// The first part before "-" is used as the singer and the second as the song;
				// anything after a second "-" is dropped by split.
				singerName = unicode2Chars(toUnicode(strarr[0].trim()));

				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				singerName = unicode2Chars(toUnicode(name.trim()));
				songName = null;
			}

			if(singerName != null)
			{
				// The payload is capped at (100 - 4) / 2 = 48 chars so every two-byte pair fits
				// after the 4-byte header.
				int count = Math.min(singerName.length, (send.length - 4) / 2);
				// The length counts one byte for send[3] plus two bytes per char; with 3 chars,
				// total = 7 and send[0] = 9.
				int total = count * 2 + 1;
				send[0] = (byte) (total + 2);
				send[1] = 0x70;
				send[2] = (byte) total;
				send[3] = 0x11;

				int j = 0;
				for(int i = 0; i < count; i++)
				{
					// Low byte first, then high byte; slot 0 of the array comes from unicode2Chars
					// and is always sent as two zero bytes.
					send[4 + j] =  (byte) (singerName[i] & 0xFF);
					send[5 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}


			if(songName != null)
			{
				int count = Math.min(songName.length, (send.length - 4) / 2);
				int total = count * 2 + 1;
				send[0] = (byte) (total + 2);
				send[1] = 0x71;
				send[2] = (byte) total;
				send[3] = 0x11;

				int j = 0;
				for(int i = 0; i < count; i++)
				{
					send[4 + j] =  (byte) (songName[i] & 0xFF);
					send[5 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}
			else
			{
				//只有歌名
				send[0] = 0x03;
				send[1] = 0x71;
				send[2] = 0x01;
				send[3] = 0x11;

				ToolClass.sendDataToCan(mContext, send);
			}
		}
	}

	private void hiworldFordSongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];

			String name = songInfo.trim();
			char[] singerName;
			char[] songName;

			if(name.contains("-"))
			{
				String[] strarr = name.split("-");
				singerName = unicode2Chars(toUnicode(strarr[0].trim()));

				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				singerName = unicode2Chars(toUnicode(name.trim()));
				songName = null;
			}

			if(singerName != null)
			{

				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x96;

				int j = 0;
				// Text starts at send[5] with the high byte first; the empty slot 0 from
				// unicode2Chars is sent as a leading pair of zero bytes.
				for(int i = 0; i < singerName.length && 5 + 1 + j < send.length; i++, j+=2)
				{
					send[4 + 1 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					send[5 + 1 + j] =  (byte) (singerName[i] & 0xFF);
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}


			if(songName != null)
			{
				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				// The song frame reuses the buffer, so singer bytes past the end of the song name
				// are sent again.
				send[4] = (byte)0x92;

				int j = 0;
				for(int i = 0; i < songName.length && 5 + 1 + j < send.length; i++,j+=2)
				{
					send[4 + 1 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					send[5 + 1 + j] =  (byte) (songName[i] & 0xFF);
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}
			else
			{
				//只有歌名
				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x92;

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}
		}
	}

    private void hiworldCherySongInfoUTF8(String songInfo) {
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            byte[] singerName;
            byte[] songName;

            try {

                if(songInfo.contains("-"))
                {
                    String[] strarr = songInfo.split("-");

                    // Here the text before "-" is the singer, the reverse of the Accord and Haval
                    // methods.
                    singerName = strarr[0].trim().getBytes("utf-8");
                    songName = strarr[1].trim().getBytes("utf-8");
                }
                else
                {
                    singerName = songInfo.getBytes("utf-8");
                    songName = null;
                }

                send[0] = 0x24;
                send[1] = 0x5A;
                send[2] = (byte) 0xA5;
                send[3] = 0x20;
                send[4] = (byte)0x92;

                // The first 0x92 frame sends 32 zero bytes to clear the title before the real text
                // follows.
                for(int i = 0; i < 32; i++)
                    send[4 + 1 + i] = 0x0;

                ToolClass.sendBroadcastsHiworld(mContext, send);

                //歌名
                if(songName != null)
                {
                    send[0] = 0x24;
                    send[1] = 0x5A;
                    send[2] = (byte) 0xA5;
                    send[3] = 0x20;
                    send[4] = (byte)0x92;

                    for(int i = 0; i < songName.length && 4 + 1 + i < send.length; i++)
                        send[4 + 1 + i] = (byte) (songName[i] & 0xFF);

                    ToolClass.sendBroadcastsHiworld(mContext, send);
                }

                //艺人名
                send[0] = 0x24;
                send[1] = 0x5A;
                send[2] = (byte) 0xA5;
                send[3] = 0x20;
                send[4] = (byte)0x93;

                // The 0x93 artist frame is also cleared first; any song-name bytes past byte 37
                // are still in the buffer.
                for(int i = 0; i < 32; i++)
                    send[4 + 1 + i] = 0x0;

                ToolClass.sendBroadcastsHiworld(mContext, send);

                if(singerName != null)
                {
                    send[0] = 0x24;
                    send[1] = 0x5A;
                    send[2] = (byte) 0xA5;
                    send[3] = 0x20;
                    send[4] = (byte)0x93;

                    for(int i = 0; i < singerName.length && 4 + 1 + i < send.length; i++)
                        send[4 + 1 + i] = (byte) (singerName[i] & 0xFF);

                    ToolClass.sendBroadcastsHiworld(mContext, send);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        }
    }

    private void hiworldCheryX70SongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];
			char[] singerName;
			char[] songName;

			if(songInfo.contains("-"))
			{
				String[] strarr = songInfo.split("-");

				singerName = unicode2Chars(toUnicode(strarr[0].trim()));
				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				// With no "-" the whole text is sent as the song name and no artist frame is sent.
				singerName =null;
				songName = unicode2Chars(toUnicode(songInfo.trim()));
			}

			//艺人名
			if(singerName != null)
			{
				send[0] = 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x93;

				int j = 0;
				// Starting at i = 1 skips the empty slot 0, so the first char goes into send[5]
				// and send[6].
				for(int i = 1; i < singerName.length && 4 + 1 + 1 + j < send.length; i++)
				{
					send[4 + 1 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					send[4 + 1 + 1 + j] =  (byte) (singerName[i] & 0xFF);

                    j += 2;
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);


				// The buffer is zeroed after each frame so the next frame carries no leftover
				// bytes.
				for (int i = 0; i < send.length; i++) {
					send[i] = 0x00;
				}
			}


			if(songName != null)
			{
				//歌名
				send[0] = 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x92;

				int j = 0;
				for(int i = 1; i < songName.length && 4 + 1 + 1 + j < send.length; i++)
				{
					send[4 + 1 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					send[4 + 1 + 1 + j] =  (byte) (songName[i] & 0xFF);

                    j += 2;
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);


				for (int i = 0; i < send.length; i++) {
					send[i] = 0x00;
				}
			}
		}
	}

	// Parses a "\\uXXXX..." string back into chars; index 0 stays empty
	public static char[] unicode2Chars(String dataStr) {
		String[] temp = dataStr.split("\\\\u");

		char[] unicode_result = new char[temp.length];
		for (int i = 1; i < temp.length; i++) {
			int data = Integer.parseInt(temp[i], 16);
			unicode_result[i] = (char) data;

		}

		return unicode_result;
	}


	public static String toUnicode(String str) {
		String result = "";
		String[] temp = new String[str.length()];
		for (int i = 0; i < str.length(); i++) {

			// Masking with 0xFFFF keeps the char as an unsigned 16-bit value; leading zeros are
			// dropped, so '1' becomes "31" rather than "0031", and unicode2Chars still parses it.
			temp[i] = Integer.toHexString(str.charAt(i) & 0xFFFF);

			result += "\\u" + temp[i];
		}

		return result;
	}

	public void RxSongProgress(int user, int[] data) {
		byte[] send = new byte[100];
		int currentTime, totolTime;
		String currentStrh, currentStrm, currentStrs, currentTimeStr;
		String totolStrh, totolStrm, totolStrs, totolTimeStr;
		char[] symbol_currentTime, symbol_totolTime;
		int currentTimeh, currentTimem, currentTimes;// 歌词当前播放时长
		int totolTimeh, totolTimem, totolTimes;// 歌词总时长
		int i, j, len;
		switch (user) {
		case 1001002:
		case 1001003:
			// data[1] is taken as milliseconds and cut down to whole seconds; for 65432 this gives
			// 65, shown as "00:01:05".
			currentTime = (int) (data[1] * 0.001F);

			currentTimeh = currentTime / 3600;
			currentTimem = (currentTime % 3600) / 60;
			currentTimes = (currentTime % 3600) % 60;

			if (currentTimeh < 10) {
				currentStrh = "0" + currentTimeh;
			} else {
				currentStrh = currentTimeh + "";
			}

			if (currentTimem < 10) {
				currentStrm = "0" + currentTimem;
			} else {
				currentStrm = currentTimem + "";
			}

			if (currentTimes < 10) {
				currentStrs = "0" + currentTimes;
			} else {
				currentStrs = currentTimes + "";
			}

			currentTimeStr = currentStrh + ":" + currentStrm + ":"
					+ currentStrs;

			// Going through toUnicode and unicode2Chars leaves index 0 empty, so the loops below
			// start at i = 1.
			symbol_currentTime = unicode2Chars(toUnicode(currentTimeStr.trim()));

			if(symbol_currentTime != null)
			{
				// For "00:01:05" the array holds 9 chars (8 real plus the empty slot 0), so len =
				// 19 and send[0] = 21; the extra 2 bytes of length cover the empty slot.
				len = symbol_currentTime.length * 2 + 1;

				send[0] = (byte) (len + 2);
				send[1] = 0x72;
				send[2] = (byte) len;
				send[3] = 0x10;

				j = 0;
				// Puts each char high byte first into slots 4,5 then 6,7 and so on; this is the
				// opposite byte order from the Sylphy title frames, which put the low byte first.
				for(i = 1; i < symbol_currentTime.length; i++)
				{
					send[4 + j] =  (byte) ((symbol_currentTime[i] >> 8) & 0xFF);
					send[5 + j] =  (byte) (symbol_currentTime[i] & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);

				// The total time reuses the current time's len, which only works while both
				// strings have the same length; that holds until the hour field reaches three
				// digits.
				totolTime = (int) (data[0] * 0.001F);

				totolTimeh = totolTime / 3600;
				totolTimem = (totolTime % 3600) / 60;
				totolTimes = (totolTime % 3600) % 60;

				if (totolTimeh < 10) {
					totolStrh = "0" + totolTimeh;
				} else {
					totolStrh = totolTimeh + "";
				}

				if (totolTimem < 10) {
					totolStrm = "0" + totolTimem;
				} else {
					totolStrm = totolTimem + "";
				}

				if (totolTimes < 10) {
					totolStrs = "0" + totolTimes;
				} else {
					totolStrs = totolTimes + "";
				}

				totolTimeStr = totolStrh + ":" + totolStrm + ":" + totolStrs;

				symbol_totolTime = unicode2Chars(toUnicode(totolTimeStr.trim()));

				send[0] = (byte) (len + 2);
				send[1] = 0x73;
				send[2] = (byte) len;
				send[3] = 0x10;

				j = 0;
				for(i = 1; i < symbol_totolTime.length; i++)
				{
					send[4 + j] =  (byte) ((symbol_totolTime[i] >> 8) & 0xFF);
					send[5 + j] =  (byte) (symbol_totolTime[i] & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}
			else
			{
				send[0] = 0x3;
				send[1] = 0x72;
				send[2] = 0x1;
				send[3] = 0x10;

				ToolClass.sendDataToCan(mContext, send);
				send[1] = 0x73;
				ToolClass.sendDataToCan(mContext, send);
			}
			break;
		case 3013019:
			send[0] = 0x11;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0D;
			send[4] = (byte) 0x91;
			send[5] = 0x06;
			currentTime = (int) (data[1] * 0.001F);
			// These three digits come from the currentNum field, not from data; each is turned
			// into ASCII by intToAscii.
			send[6] = (byte) ToolClass.intToAscii(currentTimeh = currentNum / 100, 0);
			send[7] = (byte) ToolClass.intToAscii(currentTimem = (currentNum / 10 % 10), 0);
			send[8] = (byte) ToolClass.intToAscii(currentTimes = currentNum % 10, 0);
			// The current time is cut down to seconds and sent as four ASCII digits, thousands
			// first; values of 10000 seconds or more lose their top digit.
			send[9] = (byte) ToolClass.intToAscii(currentTimeh = currentTime / 1000, 0);
			send[10] = (byte) ToolClass.intToAscii(currentTimem = (currentTime / 100 % 10), 0);
			send[11] = (byte) ToolClass.intToAscii(currentTimes = (currentTime / 10 % 10), 0);
			send[12] = (byte) ToolClass.intToAscii(currentTimeh = currentTime % 10, 0);
			send[13] = 0x20;
			totolTime = (int) (data[0] * 0.001F);
			send[14] = (byte) ToolClass.intToAscii(totolTimeh = totolTime / 1000, 0);
			send[15] = (byte) ToolClass.intToAscii(totolTimem = (totolTime / 100 % 10), 0);
			send[16] = (byte) ToolClass.intToAscii(totolTimes = (totolTime / 10 % 10), 0);
			send[17] = (byte) ToolClass.intToAscii(totolTimeh = totolTime % 10, 0);
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		default:
			break;
		}
	}

	public void RxSound(int user,int mute_state, int sound_state, boolean bforce) {
        boolean isChange = false;
        // A change in either value sets isChange; bforce sends the current state even when nothing
        // has changed.
        if(pre_mute_state != mute_state) {
            pre_mute_state = mute_state;
            isChange = true;
        }
        if(pre_sound_state != sound_state) {
            pre_sound_state = sound_state;
            isChange = true;
        }

        if(isChange || bforce) {
            switch (user) {
                case 1005001:
                case 1005002:
                case 1005003:
                case 1005004:
                case 1005005:
                case 1005006:
                case 1005007:
                case 1005008:
                case 1005009:
                case 1005010:
                case 1005011:
                case 1005012:
                case 1005013:
                case 1005014:
                case 1005015:
                case 1005016:
                case 1005017:
                case 1005018:
                case 1005019:
                case 1005020:
                case 1005021:
                case 1005022:
                case 1005023:
                case 1005024:
                case 1005025:
                case 1005026:
                    ToolClass.sendBroadcast_nodata1(mContext, 0xC2, 1, sound_state);
                    break;
                case 1006001:
                case 1006002:
                case 1006003:
                case 1006004:
                case 1006005:
                case 1006006:
                case 1006007:
                case 1006008:
                case 1006009:
                case 1006010:
                case 1006011:
                case 1006012:
                case 1006013:
                case 1006014:
                case 1006015:
                    sendSound_Hyudnai(sound_state, mute_state);
                    break;
                case 1008001:
                case 1008002:
                case 1008003:
                case 1008004:
                case 1008005:
                case 1008006:
                case 1008010:
                case 1010001:
                case 1011023:
                case 1014001:
                case 1014003:
                case 1014004:
                case 1016001:
                case 2010001:
                case 2012001:
                case 5016001:
                case 6019001:
                case 6019002:
                case 21010001:
                case 21012001:
                    // These user codes send nothing for volume or mute.
                    break;
                case 1008007:
                    Raise_old_3008(sound_state, mute_state);
                    break;
                case 1012001:
                    WeiWangSound(sound_state, mute_state);
                    break;
                case 1016003:
                case 1016010:
                case 1016011:
                case 1016012:
                case 1016013:
                case 1016014:
                case 1021001:
                case 1021002:
                case 1021003:
                case 1021004:
                case 1021005:
                case 1021006:
                case 7006003:
                case 7011002:
                    Raise_Tiggo7_Sound(sound_state, mute_state);
                    break;
                case 7006004:
                case 1017002:
                case 1017012:
                case 1017020:
                case 1017023:
                    Raise_19_SUV_X5(sound_state, mute_state);
                    break;
                case 1039001:
                    // Mute 0 is sent as 1 and any other mute value as 0.
                    if(mute_state == 0)
                        ToolClass.sendBroadcast_nodata1(mContext, 0x99, 1, 1);
                    else
                        ToolClass.sendBroadcast_nodata1(mContext, 0x99, 1, 0);
                    break;
                case 3004011:
                case 3004012:
                case 6004007:
                    hiworldVolData_E6(sound_state, mute_state);
                    break;
                case 3012001:
                case 3012002:
                case 3012003:
                case 3012004:
                case 3012005:
                case 3012006:
                case 3012007:
                case 3012008:
                case 3012009:
                case 3012010:
                    hiworldVolData_8C(sound_state);
                    break;
                case 3020002:
                    Hiworld_Chery_Tiggo3x_Sound(sound_state, mute_state);
                    break;
                case 4004001:
                case 4004004:
                case 4004008:
                    sendSound_Xbs(sound_state, mute_state);
                    break;
                case 4004002:
                    sendSound_Crv_Xbs(sound_state, mute_state);
                    break;
                case 4006001:
                case 4006002:
                case 4006003:
                    Xbs_KIA_Sound(sound_state, mute_state);
                    break;
                case 4014001:
                    Xbs_WeiWangSound(sound_state, mute_state);
                    break;
                case 6014001:
                case 6021001:
                case 6022001:
                case 6024001:
                    // Mute goes into bit 7 and the volume into the low bits; a volume above 127
                    // would overwrite the mute bit.
                    int soundval = mute_state << 7 | sound_state;
                    // The ratio maps a 0 to 30 volume onto 0 to 100; volume 15 gives (100/30)*15 =
                    // 50.
                    float ratio = 100F / 0x1E;
                    byte[] send = new byte[10];
                    send[0] = 0x04;
                    send[1] = (byte) 0xC4;
                    send[2] = 0x02;
                    send[3] = (byte) soundval;
                    send[4] = (byte) (ratio * sound_state);
                    ToolClass.sendDataToCan(mContext, send);
                    break;
                case 22004003:
                    ToolClass.sendBroadcast3(mContext, 0x8F, 1, sound_state, 0);
                    break;
                case 22005001:
                case 22005002:
                    ToolClass.sendBroadcast3(mContext, 0x8F, 1, sound_state, 0);
                    break;
                default:
                    sendSound(sound_state, mute_state);
                    break;
            }
        }
    }

    private void hiworldVolData_E6(int sound, int mute) {
        byte[] send = new byte[20];
        send[0] = 14;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x0A;
        send[4] = (byte) 0xE6;
        //静音/开启
        if (mute == 0) //0x0 =open
            send[5] = 0;
        else //0x1=mute
            send[5] = 0x20;
        // Only the volume goes into byte 9; bytes 6 to 8 stay zero.
        send[9] = (byte) sound; //音量值
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    //0x8C  单向传值
    private void hiworldVolData_8C(int which) {
        // Both settings screens are given the new volume if they exist, before the value is
        // broadcast.
        if (Hiworld_Chery_Set.getInstance() != null) {
            Hiworld_Chery_Set.getInstance().setVol(which);
        }

        if (Hiworld_Chery_Set_Temp.getInstance() != null) {
            Hiworld_Chery_Set_Temp.getInstance().setVol(which);
        }

        byte[] send = new byte[10];
        send[0] = 6;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = (byte) 0x8C;
        send[5] = 0x3;
        send[6] = (byte) which;
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    private void Raise_19_SUV_X5(int sound_vol, int mute_state) {
        byte[] send = new byte[15];

        send[0] = 10;
        send[1] = 0x75; //tx id
        send[2] = 0x08; //Data length
        send[3] = (byte) 0x01;
        send[4] = (byte) 0x00;
        send[5] = (byte) 0x00;
        send[6] = (byte) 0x00;
        send[7] = (byte) 0x00;
        send[8] = (byte) 0x00;
        send[9] = (byte) 0x00;

        // Only the mute state is sent, as 1 for unmuted and 2 for muted; sound_vol is not used.
        if (mute_state == 0)
            send[10] = 0x01;
        else
            send[10] = 0x02;

        ToolClass.sendDataToCan(mContext, send);
    }

    private void Raise_old_3008(int sound_vol,int mute_state)
    {
        //mute_state no used

        byte[] send = new byte[16];
        send[0] = 4;    //DATA Length
        send[1] = 5;    //ID_H?
        send[2] = 9;    //ID_L?
        send[3] = 15;   //CMD
        // Only the low 8 bits of the volume are sent.
        send[4] = (byte)sound_vol;  //VALUE

        ToolClass.sendDataToCan(mContext, send);
    }


}

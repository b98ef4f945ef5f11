/*
 * Turns a Bluetooth state code into the frame that the selected CAN box expects, then sends it.
 * The constructor reads a selector once into mCanbusUser, and rxBtStatus switches on it to pick
 * one builder. Each builder maps the incoming code (the cases handled are 0 and 128 to 131) to a
 * protocol value and places it in a byte or int array after fixed header values. It then passes
 * the array to one of three ToolClass senders. Every builder sends through mContext, and the
 * text-sending path also reads its string resources through it.
 */
package com.garviria.canbus;

import android.content.Context;

import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;

/**
 * Holds only the context and the selector, so each call builds a fresh array and sends it at once
 * with no state carried between calls.
 */
public class CanbusBluetooth {

	private Context mContext;
	/**
	 * Protocol selector, read once from ToolClass.getPvCansetValue in the constructor; nothing
	 * else here assigns it, so this instance keeps using that first value.
	 */
	private int mCanbusUser;

	public CanbusBluetooth(Context context) {
		mContext = context;
		mCanbusUser = ToolClass.getPvCansetValue();
	}

	/**
	 * Dispatches on mCanbusUser, not on bt, and passes bt through unchanged so each builder does
	 * its own mapping. Several selector values share one builder, and any selector not listed
	 * reaches default and sends nothing.
	 */
	public void rxBtStatus(int bt) {
		switch (mCanbusUser) {
		case 1001002:
		case 1001003:
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
		case 2001002:
		case 4001002:
		case 4001003:
		case 5001002:
		case 5001003:
		case 21001002:
			sendBt(bt);
			break;
		case 1002003:
		case 1002004:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
			Raise_Camry_18(bt);
			break;
		case 1003001:
		case 1003002:
		case 1003003:
		case 1003004:
		case 1003007:
		case 1003011:
		case 4003001:
		case 4003002:
		case 4003003:
		case 5003001:
		case 5003002:
		case 5003003:
			sendBt_Nissan(bt);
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
		case 1006016:
			sendBtHyudnai(bt);
			break;
		case 1013027:
		case 1013028:
		case 1040001:
			sendBt_baojun(bt);
			break;
		case 1013030:
			sendBtRaise_20PoChun_RS_3(bt);
			break;
		case 1014006:
			Raise_18Pentium_Xenia_R9(bt);
			break;
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016013:
		case 1016014:
		case 1016016:
		case 1016017:
			Raise_18_Arize_GX(bt);
			break;
		case 1016009:
		case 1020020:
		case 1020022:
		case 1020024:
			Raise_18_JT_X70(bt);
			break;
		case 1018001:
		case 1018002:
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018006:
		case 1018007:
		case 1018008:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			Raise_18_Koleo_High(bt);
			break;
		case 1022001:
		case 7031001:
			sendBt_Brilliance(bt);
			break;
		case 1023008:
		case 1023011:
		case 1023017:
		case 1023019:
			Raise_JL_BoYue(bt);
			break;
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
			sendBtRaise_Benz(bt);
			break;
		case 2018001:
		case 2018002:
		case 21018001:
		case 21018002:
			Xp_Subaru_New(bt);
			break;
		case 3001003:
			sendBt_Hiworld_Golf7(bt);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			Hiworld_Accord_9(bt);
			break;
		case 3005005:
		case 3005006:
			Hiworld_19_Fox(bt);
			break;
		case 3010004:
			Hiworld_Benz_Sprinter(bt);
			break;
		case 3013019:
		case 3017003:
			Hiworld_17baojun_730(bt);
			break;
		case 3018007:
			Hiworld_Besturn_B70(bt);
			break;
		case 4001011:
			Xbs_16_MingRui(bt);
			break;
		case 4002003:
		case 4002004:
			sendBt_Xbs_Rav4_16(bt);
			break;
		case 4004002:
		case 4004005:
		case 4004008:
			sendBt_Xbs(bt);
			break;
		case 4004013:
			Xbs_Accord_Eight_High(bt);
			break;
		default:
			break;
		}
	}

	/**
	 * Unlike the mapping builders, this one writes bt itself into byte 3, so 128 goes out through
	 * the byte cast as 0x80. Before sending the 8-byte frame it calls CanbusRx.sendMode with 5 for
	 * codes 128 to 131 and 8 for any other code.
	 */
	public void sendBt_Xbs(int bt) {
		byte[] send = new byte[8];
		switch (bt) {
		case 128:
		case 129:
		case 130:
		case 131:
			CanbusRx.sendMode(5,0);
			break;
		default:
			CanbusRx.sendMode(8,0);
			break;
		}
	
		send[0] = (byte) 6;
		send[1] = (byte) 0x86;
		send[2] = (byte) 4;
		send[3] = (byte) bt;
		send[4] = (byte) 0;
		send[5] = (byte) 0;
		send[6] = (byte) 0;		
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Maps 128→4, 129→1, 130→3, 131→2 and everything else to 0, then puts the result at byte 5
	 * after a five-byte header. Later bytes stay zero because a new Java array starts zeroed.
	 */
	private void Xp_Subaru_New(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 128:
			bt = 4;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 2;
			break;
		case 0:
			bt = 0;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x0A;
		send[1] = (byte) 0xC0;
		send[2] = (byte) 0x08;
		send[3] = (byte) 0x05;
		send[4] = (byte) 0x40;
		send[5] = (byte) bt;
		send[6] = (byte) 0x0;
		send[7] = (byte) 0x0;
		send[8] = (byte) 0;
		send[9] = (byte) 0x0;
		send[10] = (byte) 0x0;

		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Only four bytes of the 16-byte array are set; 128 and any unlisted code both map to 0, so
	 * they produce identical frames.
	 */
	private void Raise_18_JT_X70(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 2;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x03;
		send[1] = (byte) 0xC5;
		send[2] = (byte) 0x01;
		send[3] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Shares its mapping with the next two broadcast builders: 0 and unlisted codes→6, 128→5,
	 * 129→1, 130→2, 131→4. Only the header and array length differ, and the frame goes to
	 * sendBroadcastsHiworld instead of the CAN sender.
	 */
	private void Hiworld_Benz_Sprinter(int bt) {
		byte[] send = new byte[64];
		switch (bt) {
		case 0:
			bt = 6;
			break;
		case 128:
			bt = 5;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 6;
			break;
		}
		send[0] = (byte) 0x1F;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x1B;
		send[4] = (byte) 0xCD;
		send[5] = (byte) bt;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Hiworld_19_Fox(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 0:
			bt = 6;
			break;
		case 128:
			bt = 5;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 6;
			break;
		}
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0xCD;
		send[5] = (byte) bt;
		send[6] = (byte) 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Hiworld_Besturn_B70(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 0:
			bt = 6;
			break;
		case 128:
			bt = 5;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 6;
			break;
		}
		send[0] = (byte) 0x05;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x01;
		send[4] = (byte) 0xCA;
		send[5] = (byte) bt;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Uses the same mapping as the 16-byte builder above (128 and unlisted→0, 129→1, 130→3, 131→2)
	 * and puts the value at byte 3 behind a different header.
	 */
	private void Raise_18_Arize_GX(int bt) {
		byte[] send = new byte[32];
		switch (bt) {
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 2;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC5;
		send[2] = (byte) 0x03;
		send[3] = (byte) bt;
		send[4] = (byte) 0x0;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Here 0 gets its own value, 5, while unlisted codes fall back to 4, the same as 128; for
	 * example, 130 goes out as 2 at byte 3.
	 */
	private void Raise_Camry_18(int bt) {
		byte[] send = new byte[32];
		switch (bt) {
		case 128:
			bt = 4;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 3;
			break;
		case 0:
			bt = 5;
			break;
		default:
			bt = 4;
			break;
		}
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x9B;
		send[2] = (byte) 0x02;
		send[3] = (byte) bt;
		send[4] = (byte) 0x0;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Maps 128 to 131 onto 0 to 3 in order and 0 onto 4, with the value at byte 4 behind a
	 * four-byte header.
	 */
	public void Raise_JL_BoYue(int bt) {
		byte[] send = new byte[20];
		switch (bt) {
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 3;
			break;
		case 0:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x0F;
		send[1] = (byte) 0x2E;
		send[2] = (byte) 0xC5;
		send[3] = (byte) 0x0D;
		send[4] = (byte) bt;

		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Maps 128→4, 129→1, 130→3, 131→2 and others to 0. The mapped value goes at byte 4, and a
	 * fixed 0x12 follows at byte 5.
	 */
	private void sendBtRaise_20PoChun_RS_3(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 128:
			bt = 4;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 2;
			break;
		case 0:
			bt = 0;
			break;
		default:
			bt = 0;
			break;
		}
		
		send[0] = (byte) 0x0A;
		send[1] = (byte) 0xC0;
		send[2] = (byte) 0x08;
		send[3] = (byte) 0x05;
		send[4] = (byte) bt;
		send[5] = (byte) 0x12;

		send[6] = (byte) 0;
		send[7] = (byte) 0;
		send[8] = (byte) 0;
		send[9] = (byte) 0;
		send[10] = (byte) 0x0;

		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Builds an int array for sendBroadcasts rather than bytes; an unlisted code, including 0,
	 * leaves value[3] at the array default of 0.
	 */
	public void sendBtRaise_Benz(int bt) {
		int[] value = new int[4];
		value[0] = 5;
		value[1] = 0xC6;
		// 01 is an octal literal, equal to 1.
		value[2] = 01;
		switch (bt) {
		case 128:
			value[3] = 6;
			break;
		case 129:
			value[3] = 1;
			break;
		case 130:
			value[3] = 2;
			break;
		case 131:
			value[3] = 4;
			break;
		default:
			break;
		}
		ToolClass.sendBroadcasts(mContext, value);
	}
	
	/**
	 * Sends the Bluetooth state as a localized text to the Hiworld MQB box.
	 */
	public void sendBt_Hiworld_Golf7(int bt) {
		// Each code selects a string resource and sends its text rather than a number; any code
		// not listed, including 128, sends R.string.btcon.
		switch (bt) {
		case 0:
			String btdic = mContext.getResources().getString(R.string.btdic);
			sendbt_hiworld_mqb_utf8(btdic);
			break;
		case 129:
			String incomming = mContext.getResources().getString(R.string.incomming);
			sendbt_hiworld_mqb_utf8(incomming);
			break;
		case 130:
			String outgoing = mContext.getResources().getString(R.string.outgoing);
			sendbt_hiworld_mqb_utf8(outgoing);
			break;
		case 131:
			String speaking =  mContext.getResources().getString(R.string.speaking);
			sendbt_hiworld_mqb_utf8(speaking);
			break;
		default:
			String btcon =  mContext.getResources().getString(R.string.btcon);
			sendbt_hiworld_mqb_utf8(btcon);
			break;
		}
	}
	
	/**
	 * Builds a frame of at least 50 bytes, sized by UTF-8 byte count rather than character count.
	 * For example, a 10-byte text gives 50 bytes with the text at 6..15 and zeros after it, while
	 * a 60-byte text grows the frame to 66. Byte 5 is never set, so it stays 0.
	 */
	private void sendbt_hiworld_mqb_utf8(String str) {
		try {
			int lengthBtstate=50;
			char[] btstate = str.toCharArray();
			String strBtstate = String.valueOf(btstate);
			byte[] utf8Btstate=strBtstate.getBytes("UTF-8");
			// the text starts at offset 6
			if (utf8Btstate.length + 6 > lengthBtstate) {
				lengthBtstate = utf8Btstate.length + 6;
			}
			byte[] send = new byte[lengthBtstate];
			send[0] = (byte)0x1D;
			send[1] = (byte)0x5A;
			send[2] = (byte)0xA5;
			send[3] = (byte)0x19;
			send[4] = (byte)0x95;
			for(int i=0;i<utf8Btstate.length;i++){
				send[i+6]= utf8Btstate[i];
			}
			ToolClass.sendBroadcastsHiworld(mContext, send);
		} catch (UnsupportedEncodingException e) {
			// Every Java platform is required to support UTF-8, so this path is not expected to
			// run; if it did, nothing would be sent.
			e.printStackTrace();
		}
	}

	/**
	 * The mapping (128 and unlisted→0, 129→1, 130→3, 131→2) goes at byte 4 after a four-byte
	 * header, followed by two zero bytes.
	 */
	private void Raise_18_Koleo_High(int bt) {
		byte[] send = new byte[32];
		switch (bt) {
		case 128:
			bt = 0x00;
			break;
		case 129:
			bt = 0x01;
			break;
		case 130:
			bt = 0x03;
			break;
		case 131:
			bt = 0x02;
			break;
		default:
			bt = 0x00;
			break;
		}
		send[0] = (byte) 0x06;
		send[1] = (byte) 0xC0;
		send[2] = (byte) 0x04;
		send[3] = (byte) 0x05;
		send[4] = (byte) bt;
		send[5] = (byte) 0x00;
		send[6] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Here 0 maps to 5 and 131 to 4, while unlisted codes go to 0 like 128.
	 */
	private void Xbs_16_MingRui(int bt) {
		byte[] send = new byte[32];
		switch (bt) {
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		case 0:
			bt = 5;
			break;
		default:
			bt = 0;
			break;
		}
		// AND with 0xF keeps the four low bits, so the mapped code goes out as is; for example 1
		// is sent as 0x01 and 5 as 0x05.
		bt = 0xF & bt;
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x88;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x00;
		send[4] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Maps 128 to 131 onto 0 to 3 in order and 0 onto 4, placed at byte 5 of a broadcast frame.
	 */
	private void Hiworld_Accord_9(int bt) {
		byte[] send = new byte[48];
		switch (bt) {
		case 0:
			bt = 4;
			break;
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 3;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x24;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x20;
		send[4] = (byte) 0xE7;
		send[5] = (byte) bt;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Unlike the similar broadcast builders, 128 maps to 7 and unlisted codes map to 0 rather than
	 * sharing 0's value of 6. The header bytes match the 64-byte builder, but the array is 32
	 * bytes.
	 */
	private void Hiworld_17baojun_730(int bt) {
		byte[] send = new byte[32];
		switch (bt) {
		case 0:
			bt = 6;
			break;
		case 128:
			bt = 7;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 3;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x1F;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x1B;
		send[4] = (byte) 0xCD;
		send[5] = (byte) bt;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * 128 has no case here, so it falls to default and is sent as 0, the same as code 0.
	 */
	public void sendBt_Brilliance(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 0:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 5;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x88;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x00;
		send[4] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void sendBt(int bt) {
		byte[] send = new byte[16];
		switch (bt) {
		case 0:
			bt = 6;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		// OR with 0x70 sets bits 4 to 6 on top of the mapped value: 129→1→0x71, 0→6→0x76, and an
		// unlisted code→0x70.
		bt = 0x70 | bt;
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC5;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x54;
		send[4] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * 0 maps to 128 and 128 to 129, which the byte cast sends as 0x80 and 0x81; unlisted codes go
	 * out as 0.
	 */
	public void sendBt_baojun(int bt) {

		byte[] send = new byte[16];
		switch (bt) {
		case 0:
			bt = 128;
			break;
		case 128:
			bt = 129;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = 0x07;
		send[1] = (byte) 0xC0;
		send[2] = 0x05;
		send[3] = 0x05;
		send[4] = (byte) bt;
		send[5] = 0x12;
		send[6] = 0x00;
		send[7] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	public void sendBt_Nissan(int bt) {
		byte[] send = new byte[16];
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * The header is written before the mapping, so only byte 5 depends on bt: 128 and unlisted→0,
	 * 129→2, 130→3, 131→4.
	 */
	public void sendBt_Xbs_Rav4_16(int bt) {
		byte[] send = new byte[8];
		send[0] = (byte) 0x0A;
		send[1] = (byte) 0x82;
		send[2] = (byte) 8;
		send[3] = (byte) 5;
		send[4] = 3;
		switch (bt) {
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 2;
			break;
		case 130:
			bt = 3;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		send[5] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Prints each input code. Codes 129, 130 and 131 all send 0x04, while 0, 128 and any other
	 * code send 0, so the frame only tells those two groups apart.
	 */
	public void Xbs_Accord_Eight_High(int bt) {
		System.out.println("status==" + bt);
		byte[] send = new byte[5];
		switch (bt) {
		case 0:
			bt = 0;
			break;
		case 128:
			bt = 0x00;
			break;
		case 129:
			bt = 0x04;
			break;
		case 130:
			bt = 0x04;
			break;
		case 131:
			bt = 0x04;
			break;
		default:
			bt = 0x00;
			break;
		}
		send[0] = (byte) 0x03;
		send[1] = (byte) 0x84;
		send[2] = (byte) 0x1;
		send[3] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Maps 0→5, 128 and unlisted→0, 129→1, 130→2, 131→4, with the value at byte 3.
	 */
	public void Raise_18Pentium_Xenia_R9(int bt) {
		byte[] send = new byte[20];
		switch (bt) {
		case 0:
			bt = 5;
			break;
		case 128:
			bt = 0;
			break;
		case 129:
			bt = 1;
			break;
		case 130:
			bt = 2;
			break;
		case 131:
			bt = 4;
			break;
		default:
			bt = 0;
			break;
		}
		send[0] = (byte) 0x03;
		send[1] = (byte) 0xC5;
		send[2] = (byte) 0x02;
		send[3] = (byte) bt;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * As in the other int-array builder, 0 and unlisted codes leave value[3] at 0; otherwise
	 * 128→4, 129→1, 130→3, 131→2.
	 */
	public void sendBtHyudnai(int bt) {
		int[] value = new int[4];
		value[0] = 6;
		value[1] = 9;
		value[2] = 14;
		switch (bt) {
		case 128:
			value[3] = 4;
			break;
		case 129:
			value[3] = 1;
			break;
		case 130:
			value[3] = 3;
			break;
		case 131:
			value[3] = 2;
			break;
		default:
			break;
		}
		ToolClass.sendBroadcasts(mContext, value);
	}
	
}

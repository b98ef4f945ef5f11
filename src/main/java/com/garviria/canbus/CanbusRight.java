/*
 * Turns incoming CAN frames into an on/off decision for the right-side camera view, using the
 * vehicle protocol chosen by canbusType. RxData first asks getRightVideoEn whether the view is
 * enabled for that protocol and by the global switch. It then picks that protocol's frame id, byte
 * and bit mask and calls enterRightVideo with 1 or 0. enterRightVideo keeps the last state in
 * pre_avin_sta and, only when the state changes, broadcasts an in or out intent; when the metazone
 * back-car source mode reads 0x03 it also forwards the state through CanbusService. Turn-signal
 * tracking for some protocols keeps its flags in static fields, so all instances share them.
 */
package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

/** 右视 */
public class CanbusRight {
	private Context mContext = null;
	/**
	 * Static, so the last broadcast intent is shared by all instances; each state change replaces
	 * it.
	 */
	private static Intent mIntent = null;
	private SharedPreferences hondaSharedPreferences = null;
	/**
	 * Set or toggled by the indicator decoding in getHondaRightVideo and at the end of RxData;
	 * static, so shared between instances.
	 */
	private static boolean right_flag = false;
	/**
	 * Marks the indicator as steadily on (bit 0x80, or a type 0x02 nibble of 0x10 or 0x20); while
	 * it is true, blink frames in getHondaRightVideo do not toggle right_flag.
	 */
	private static boolean right_flag_zhuan = false;
	/**
	 * Last state passed through enterRightVideo; it starts at 0, so a first request of 0 sends
	 * nothing. Protocol 3013005 also reads it to toggle.
	 */
	private int pre_avin_sta = 0;
	/**
	 * Used only by protocol 6004005: right holds the camera bit from frame 0xe8 and button the bit
	 * from frame 0x12; both start true.
	 */
	private boolean right = true;
	private boolean button = true;

	private final int METAZONE_START_ADDR = 0x10000;
	/**
	 * Resolves to 0x10047, the metazone address read by getBackcarSourceMode.
	 */
	private final int ADDR_BACKCAR_SOURCE_MODE = METAZONE_START_ADDR + 0x47;
	
	
	/**
	 * canbusType is not stored; every RxData call passes it again.
	 */
	public CanbusRight(Context context, int canbusType) {
		this.mContext = context;
	}
	/** 解析右视数据 */
	public void RxData(byte[] da,int canbusType){
		int temp = 0;
		int data = 0;
		if(getRightVideoEn(canbusType)==1){
			// da[1] is the frame type for most protocols, masked to 0..255 because Java bytes are
			// signed.
			int type = da[1] & 0xff;
			int avin_sta = 0;
			// Each case checks a frame id and one byte or bit, then returns; only 4004004,
			// 4004007, 4004008 and 4004010 break out to the turn-signal logic after the switch.
			switch (canbusType) {
			case 1004001:
			case 1004002:
			case 1004003:
			case 1004004:
			case 1004005:
			case 1004006:
			case 1004007:
			case 1004008:
			case 1004009:
			case 1004010:
			case 1004011:
			case 1004012:
			case 1004013:
			case 1004014:
			case 1004015:
			case 1004017:
			case 1004018:
			case 2004001:
			case 4004002:
			case 4004009:
			case 4004011:
			case 5004001:
			case 5004002:
			case 5004004:
			case 7021001:
			case 21004001:
				if (type == 0xd1) {
					// Only bits 0x80 and 0x40 of da[4] reach getHondaRightVideo, which turns them
					// into the indicator state.
					temp = da[4] & 0xC0;
					avin_sta = getHondaRightVideo(temp);
					enterRightVideo(avin_sta);
				}
				return;
			case 1015001:
			case 1015002:
			case 1015004:
			case 1015005:
			case 1015007:
			case 1015009:
			case 1015010:
			case 1015011:
			case 1015012:
			case 1015013:
			case 1015014:
			case 1015015:
			case 1015016:
			case 1015017:
			case 1015018:
			case 1015020:
			case 1015021:
			case 1015022:
			case 1015023:
			case 7007002:
				if ((da.length >= 4)) {
					if ((da[1] & 0xff) == 0x30) {
						if ((da[3] & 0x80) == 0x80) {
							enterRightVideo(1);
						} else {
							enterRightVideo(0);
						}
					}
				}
				return;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020013:
			case 1020014:
			case 1020016:
			case 1020017:
			case 1020018:
				if (da.length > 2 && (da[1] & 0xff) == 0x40) {
					if ((da[3] & 0x01) == 0x01)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 1023027:
				if (da.length >= 4 && (da[1] & 0xff) == 0x3f) {
					// 0x4f keeps bit 6 and the low nibble: 0x40 shows the view, 0x00 hides it, and
					// any other result such as 0x41 leaves the state alone.
					temp = da[3] & 0x4f;
					if (temp == 0x40)
						enterRightVideo(1);
					else if (temp == 0x00)
						enterRightVideo(0);
				}
				return;
			case 1028001:
				if (da.length >= 5 && (da[1] & 0xff) == 0x40) {
					if ((da[4] & 0xff) == 0x02)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 1032001:
				if (da.length >= 5 && (da[1] & 0xff) == 0x7d) {
					int type1 = da[3] & 0xff;
					int shift = da[4] & 0x08;
					// The view shows only when the stored "name" value is 1 and, in a frame whose
					// da[3] is 1, bit 0x08 of da[4] is set; a stored 0 hides it before anything
					// else.
					SharedPreferences baojun = mContext.getSharedPreferences(
							"BAOJUN", Context.MODE_PRIVATE);
					int huadong = baojun.getInt("name", 0);
					if (huadong == 0) {
						enterRightVideo(0);
					}
					if (type1 == 1) {
						if ((shift == 0x08) && (huadong == 1))
							enterRightVideo(1);
						else {
							enterRightVideo(0);
						}
					}
				}
				return;
			case 3004001:
			case 3004004:
			case 3004005:
			case 3004006:
			case 3004009:
			case 3004010:
			case 3004011:
			case 3004012:
			case 3004013:
			case 6004007:
				if (da.length > 7 && (da[3] & 0xff) == 0xE8) {
					if ((da[6] & 0x01) == 0x01)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 3012004:
			case 3012005:
			case 3013001:
			case 3013002:
				if (da.length > 10) {
					int head = da[3] & 0xff;
					if (type == 0xa5 && head == 0xe8) {
						if ((da[6] & 0x01) == 0x01) {
							enterRightVideo(1);
						} else {
							enterRightVideo(0);
						}
					}
				}
				return;
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013007:
			case 3015004: {
				if (da.length > 7) {
					int head = 0;
					int tail = 0;
					head = da[3] & 0xff;
					tail = da[4] & 0x01;
					if (type == 0xa5 && head == 0xe8) {
						if (tail == 0x01) {
							enterRightVideo(1);
						} else {
							enterRightVideo(0);
						}
					}
				}
			}
				return;
			case 3013005:
			{
				if (da.length > 12) {
					int head = 0;
					int tail = 0;
					int data1 = 0;
					head = da[3] & 0xff;
					tail = da[6] & 0xff;
					data1 = da[7] & 0x01;
					if (type == 0xa5 && head == 0x11) {
						// Each frame with tail 0x39 and bit 0 set flips the state: from 0 it shows
						// the view, from 1 it hides it, so the byte acts as a toggle button.
						if (tail == 0x39 && data1 == 0x01 && pre_avin_sta != 1) {
							enterRightVideo(1);
						} else if (tail == 0x39 && data1 == 0x01
								&& pre_avin_sta == 1) {
							enterRightVideo(0);
						}
					}
				}
			}
				return;
			case 3013008:
			case 3013010:
			case 3013011:
			case 3013014:
			case 3013018:
				if (da.length >= 11 && (da[3] & 0xff) == 0xE8) {
					// Bit 0 of da[6] is passed straight through as the state, 0 or 1.
					temp = da[6] & 0x01;
					enterRightVideo(temp);
				}
				return;
			case 3015007:
			case 3015010:
			case 3015013:
				// Only frames of exactly 9 bytes are accepted.
				if ((da.length == 9) && (da[3] & 0xff) == 0xe8) {
					if ((da[4] & 0xff) == 0x01)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 4004001:
			case 4004005:
				if (type == 0x03) {
					if ((da[4] & 0x40) == 0x40)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 4004004:
			case 4004008:
				// Both protocols rely only on the turn-signal logic after the switch.
				break;
			case 4004007:
			case 4004010:
				// Frame 0x03 with bits 0x30 of da[4] equal to 0x10 shows the view, but the break
				// then lets the turn-signal logic send its own decision, which is the one that
				// stands.
				if (type == 0x03) {
					if ((da[4] & 0x30) == 0x10)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				break;
			case 4004014:
				// No mask is needed because 0x01 is below 0x80, so the signed byte compares equal.
				if (da[1] == 0x01) {
					if ((da[3] & 0x20) == 0x20)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 4013002:
			case 4013005: {
				if (da.length >= 5 && (da[1] & 0xff) == 0x03) {
					if ((da[4] & 0x20) == 0x20)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
			}
				return;
			case 4013003:
			case 4013004: {
				if (da.length > 2 && (da[1] & 0xff) == 0x03) {
					if ((da[4] & 0x20) == 0x20)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
			}
				return;
			case 4019002: {
				if (da.length >= 4 && (da[1] & 0xff) == 0x12) {
					if ((da[3] & 0xff) == 0x01)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
			}
				return;
			case 5004006:
			case 5004009:
			case 5004012:
				if (type == 0x70) {
					temp = da[4] & 0xC0;
					avin_sta = getHondaRightVideo(temp);
					enterRightVideo(avin_sta);
				}
				return;
			case 5004013:
				if ((da.length >= 6) && ((da[1] & 0xff) == 0xd1)) {
					data = da[4] & 0x80;
					// Bit 0x80 or bit 0x40 of da[4] shows the view; with neither set it hides.
					if ((da[4] & 0x80) == 0x80)// 倒车影像
					{
						enterRightVideo(1);
					} else if ((da[4] & 0x40) == 0x40) {
						enterRightVideo(1);
					} else {
						enterRightVideo(0);
					}
				}
				return;
			case 5014001:
			case 5014002:
			case 5014003:
			case 6010001:
			case 7007001:
			case 7009001: {
				if (da[1] == 0x30) {
					if ((da[3] & 0x80) == 0x80) {
						enterRightVideo(1);
					} else {
						enterRightVideo(0);
					}
				}
			}
				return;
			case 5018001:
			case 5018002:
				if (da.length >= 5 && (da[1] & 0xff) == 0xd1) {
					if ((da[4] & 0x80) == 0x80) {
						enterRightVideo(1);
					} else {
						enterRightVideo(0);
					}
				}
				return;
			case 6004005:
				// A length above 10 is required so that da[10] can be read.
				if (da.length > 10) {
					if ((da[3] & 0xff) == 0xe8) {
						if ((da[10] & 0x01) == 0x01) {
							right = true;
						} else {
							right = false;
						}
					}
				}
				// A decision is made only for frames of 13 bytes or more; the view hides only when
				// right and button are both false, so either flag keeps it shown.
				if (da.length >= 13) {
					if ((da[3] & 0xff) == 0x12) {
						if ((da[7] & 0x01) == 0x01) {
							button = true;
						} else {
							button = false;
						}
					}

					if (!right && !button) {
						enterRightVideo(0);
					} else {
						enterRightVideo(1);
					}
				}
				return;
			case 6004006:
			case 6017001:
				if((da[1] & 0xff) == 0x24){
					temp = da[5] & 0xC0;
					// Of the two top bits of da[5], only 0x80 on its own shows the view; 0x40 or
					// 0xC0 hides it.
					if((temp & 0xff) != 0x80){
					  enterRightVideo(0);
					}else
						enterRightVideo(1);
				}
				return;
			case 6014002:
				// 1确认；2取消
				if (da.length >= 4 && (da[1] & 0xff) == 0x67) {
					temp = da[3] & 0xff;
					if (temp == 2 || temp == 1)
					{
						enterRightVideo(1);
					} else if (temp == 0) {
						enterRightVideo(0);

					}
				}
				return;
			case 6016001:
				if ((da.length >= 5) && ((da[1] & 0xff) == 0x40)) {
					temp = da[4] & 0xff;
					if (temp == 0x02 || temp == 0x01)
						enterRightVideo(1);
					else if (temp == 0x00)
						enterRightVideo(0);
				}
				return;
			case 6018001:
			case 6018004:
			case 6018005:
			case 6018006:
				if (da.length >= 4 && (da[1] & 0xff) == 0x24) {
					// Bits 0x30 of da[4]: 0x20 shows the view, while 0x00, 0x10 and 0x30 hide it.
					temp = da[4] & 0x30;
					if (temp == 0x20) {
						enterRightVideo(1);
					} else
						enterRightVideo(0);
				}
				return;
			case 7006002:
				if (da.length >= 3 && (da[1] & 0xff) == 0x67) {
					// Low two bits: 0x02 shows the view, 0x00 hides it, and 0x01 or 0x03 change
					// nothing.
					temp = da[3] & 0x03;
					if (temp == 0x02)
						enterRightVideo(1);
					else if (temp == 0x00)
						enterRightVideo(0);
				}
				return;
			case 7007003:
			case 7007004:
				// Only frames of exactly 5 bytes are accepted.
				if (da.length == 5 && (da[1] & 0xff) == 0x30) {
					if ((da[3] & 0x80) == 0x80)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
				return;
			case 7013001:
				if ((da[1] & 0xff) == 0x07)
				{
					if ((da[4] & 0x80) == 0x80) {
						enterRightVideo(1);
					} else {
						enterRightVideo(0);
					}
				}
				return;
			case 7025003:
				if (da.length >= 4 && (da[1] & 0xff) == 0x40) {
					temp = da[4] & 0xff;
					if (temp == 0x02)
					{
						enterRightVideo(1);
					} else if (temp == 0x00) {
						enterRightVideo(0);

					}
				}
				return;
			case 9001001:
			case 9001008:
			case 9001009: {
				if (da[1] == 0x17) {
					if ((da[3] & 0x80) == 0x80)
						enterRightVideo(1);
					else
						enterRightVideo(0);
				}
			}
				return;
			default:
				return;

			}

			// 4004004、4004007、4004008、4004010：按转向灯状态切换右视
			if (type == 0x02) {
				// In frame 0x02 the upper nibble of da[4] is the indicator state: 0x00 clears
				// right_flag_zhuan, 0x10 or 0x20 sets it, and other nibbles leave it.
				temp = da[4] & 0xff;
				if ((temp & 0xF0) == 0x00) {
					right_flag_zhuan = false;
				} else if ((temp & 0xF0) == 0x10) {
					right_flag_zhuan = true;

				} else if ((temp & 0xF0) == 0x20) {
					right_flag_zhuan = true;

				}

			}
			if (type == 0x01) {
				// Frame 0x01 with da[3] 0x29 and da[4] 0x01 toggles right_flag, so two such frames
				// return it to false.
				temp = da[3] & 0xff;
				int temp2 = 0;
				temp2 = da[4] & 0xff;
				if (temp == 0x29 && temp2 == 0x01) {
					if (right_flag == false)
						right_flag = true;
					else
						right_flag = false;
				}
			}

			// Runs for every frame of these protocols, not only 0x01 and 0x02, and resends the
			// current flags; enterRightVideo drops the call when the state is unchanged. Either
			// flag shows the view.
			if (right_flag_zhuan == false && right_flag == false) {
				enterRightVideo(0);
			} else {
				enterRightVideo(1);
			}
		}
	}
	
	/** 行车视频检测 */
	private int getHondaRightVideo(int temp) {
		// 右转向
		int ret;
		if ((temp & 0xFF) == 0x29) {
			right_flag_zhuan = true;
			right_flag = true;
		}

		// 明灯
		if ((temp & 0x80) == 0x80) {
			// Bit 0x80 marks the indicator as steadily on, so both flags are set.
			right_flag_zhuan = true;
			right_flag = true;
		}

		// 右转向开始闪
		if ((temp & 0x40) == 0x40) {

			// Bit 0x40 toggles right_flag on each blink frame, but only while right_flag_zhuan is
			// false. Example: with both flags false, 0x40 returns 1 and the next 0x40 returns 0.
			if (right_flag_zhuan == false) {
				if (right_flag == false)
					right_flag = true;
				else
					right_flag = false;

			}
		}

		// 右转向结束
		if (right_flag_zhuan == true && temp == 0x00) {
			// After a steady-on period, 0x00 clears both flags and returns 0; for example 0x80
			// returns 1, then 0x00 returns 0. Otherwise the result follows right_flag.
			right_flag = false;
			right_flag_zhuan = false;

			ret = 0;
		}
		// 右转向亮
		else if (right_flag == true) {
			ret = 1;
		}
		// 右转向灭
		else {
			ret = 0;
		}
		return ret;
	}

	/** 右视是否启用 */
	private int getRightVideoEn(int canbusType) {
		int temp = 0;
		// Protocols in the first group are enabled without further checks; those not listed are
		// disabled.
		switch (canbusType) {
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004009:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004017:
		case 1004018:
		case 1023027:
		case 1028001:
		case 1015001:
		case 1015002:
		case 1015004:
		case 1015005:
		case 1015007:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015020:
		case 1015021:
		case 1015022:
		case 1015023:
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020013:
		case 1020014:
		case 1020016:
		case 1020017:
		case 1020018:
		case 1032001:
		case 2004001:
		case 3004001:
		case 3004004:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004011:
		case 3004012:
		case 3004013:
		case 3012004:
		case 3012005:
		case 3013001:
		case 3013002:
		case 3013003:
		case 3013004:
		case 3013005:
		case 3013006:
		case 3013007:
		case 3015004:
		case 3013008:
		case 3013010:
		case 3013011:
		case 3013014:
		case 3013018:
		case 3015007:
		case 3015010:
		case 3015013:
		case 4013002:
		case 4013003:
		case 4013004:
		case 4013005:
		case 4019002:
		case 4004004:
		case 4004011:
		case 4004014:
		case 5004013:
		case 5018001:
		case 5018002:
		case 6004006:
		case 6018001:
		case 6018004:
		case 6018005:
		case 6018006:
		case 6017001:
		case 5014001:
		case 5014002:
		case 5014003:
		case 6004005:
		case 6004007:
		case 6014002:
		case 6016001:
		case 7007001:
		case 7007002:
		case 7007003:
		case 7007004:
		case 7009001:
		case 7025003:
		case 7013001:
		case 6010001:
		case 7006002:
		case 21004001:
		case 9001008:
		case 9001001:
		case 9001009:
			temp = 1;
			break;
		case 4004001:
		case 4004002:
		case 4004005:
		case 4004007:
		case 4004008:
		case 4004009:
		case 4004010:
		case 5004001:
		case 5004002:
		case 5004004:
		case 5004006:
		case 5004009:
		case 5004012:
		case 7021001:
			// For this group the stored "right_video" setting decides: "1" disables the view and
			// any other value enables it. It is read again on every call.
			hondaSharedPreferences = mContext.getSharedPreferences("honda_set",
					Context.MODE_PRIVATE);
			String s = ToolClass.readData("right_video",
					hondaSharedPreferences);
			if (s.equals("1"))
				temp = 0;
			else
				temp = 1;
			break;
		default:
			temp = 0;
			break;
		}
		// A global right-view switch of 0 overrides every protocol and disables the view.
		if (CanbusParams.getRightViewSwitch() == 0) {
			temp = 0;
		}
		return temp;
	}

	/** 进入右视 */
	private void enterRightVideo(int sta) {
		// Acts only on a change. pre_avin_sta is updated even while CanbusService.isBackStatus is
		// true, so a change made during reversing is recorded but not broadcast.
		if (pre_avin_sta != sta) {
			pre_avin_sta = sta;
			
			// Only the first four entries are filled: data[2] is 0x01 and data[3] holds the new
			// state.
			int data[] = new int[20];
			// Any sta other than 1 takes the out branch below.
			if (pre_avin_sta == 1 && !CanbusService.isBackStatus){
				mIntent = new Intent();
				mIntent = new Intent("xy.android.rightavin.in");
				mContext.sendBroadcast(mIntent);
				data[0]=0;
				data[1]=0;
				data[2]=0x01;
				data[3] = sta;
				try {
					// The state is forwarded only when the back-car source mode read from the
					// metazone is 0x03; a RemoteException is printed and otherwise ignored.
					if(getBackcarSourceMode()==0x03)
						CanbusService.mCanbusService.setCanbusDataToUser(4, -1, data, 4);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} else if(!CanbusService.isBackStatus){
				mIntent = new Intent("xy.android.rightavin.out");
				mContext.sendBroadcast(mIntent);
				
				data[0]=0;
				data[1]=0;
				data[2]=0x01;
				data[3] = sta;
				try {
					if(getBackcarSourceMode()==0x03)
						CanbusService.mCanbusService.setCanbusDataToUser(4, -1, data, 4);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Reads four ints from the metazone at ADDR_BACKCAR_SOURCE_MODE and returns the first.
	 */
	private int getBackcarSourceMode(){
		int val[]= new int[4];

		AtcMetazone.readval(ADDR_BACKCAR_SOURCE_MODE, val);
		if(val.length == 0)
			val[0]=0;
		return val[0];
	}
}

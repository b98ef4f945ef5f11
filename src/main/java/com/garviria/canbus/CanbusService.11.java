package com.garviria.canbus;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import com.garviria.canbus.tool.ToolClass;

public class CanbusService extends Service {

	public static int mCanbusUser = 65535;
    public static int sound_music;
	private SharedPreferences mSharedPreferences = null;
	private Context mContext = null;
	private CanbusRx mCanbusRx = null;
	private CanbusRxTime mCanbusRxTime = null;
	private int reinitcnt = 0;
	private Runnable Raise_Toyota_Runnable = null;
	private Runnable Raise_BMW_Runnable = null;
	private Runnable Raise_BisuT5_Runnable = null;
	private Runnable Raise_18_19_Orlando_LRunnalle = null;
	private Runnable hcyRunnable = null;
	private Runnable raiseGA4Runnable = null;
	private Runnable Sonata9Runnable = null;
	private Runnable GeelyRunnable = null;
	private Runnable havalaH6Runnable = null;
	private Runnable havalaRunnable = null;
	private Runnable Raise_18_MU_XRunnable = null;
	private Runnable x70aRunnable = null;
	private Runnable Xp_Sanling_17_OulaideRunnable = null;
	private Runnable ZotyeRunnable = null;
	private Runnable T90Runnable = null;
	private Runnable Xp_WranglerRunnable = null;
	private Runnable bsj_Runnable = null;
	private Runnable bydS6Runnable = null;
	private Runnable Raise_18_Arize_GXRunnable = null;
	private Runnable Raise_rongweiEI5Runnable = null;
	private Runnable Raise_05_18FocusRunnable = null;
	private Runnable Raise_RuifengRunnable = null;
	private Runnable Raise_MaxusRunnable = null;
	private Runnable Raise_19_MGHSRunnable = null;
	private Runnable mUserRunnableTime = null;

	private Runnable Raise_18_dongfeng580Runnable = null;
	private Runnable Raise_18_Koleo_HighRunnable = null;
	private Runnable Ax7Runnable = null;
	private Runnable GL8_652TRunnable = null;
	private Runnable xbsSL_G100_Runnable = null;
	private Runnable xbsJeepRunnable = null;

	private Runnable djTrackRunnable = null;
	private Runnable djDogeRunnable = null;
	private Handler handler;
	private Handler reinitHandler;
	private Runnable reinitrunnable;
	private Runnable DasAutoRunnable;
	private Runnable QueryRunnable1 = null;
	private Runnable SendCarTypeRunnable = null;

	/**
	 * Sends the per-vehicle start-up frames chosen by the stored CAN setting. A type of 0 does the
	 * full start-up. It reads the volume, runs every guarded send and schedules the type-0-only
	 * follow-ups. A type of 1 skips CanbusRxTime.RxTime and the repeated sends. Any other type,
	 * such as 2, still calls RxTime but skips the volume read and the type-0-only frames. Branches
	 * with no type check send on every call.
	 */
	private void sendInitTimeBroad(int type) {
		int i;
		// The switch uses this value, while many inner branches compare mCanbusUser. A sub-choice
		// only matches when the two agree; otherwise the byte keeps its default, which is 0 in a
		// fresh buffer.
		int mvalue = ToolClass.getPvCansetValue();
		// A new zeroed buffer on each call. It is reused between sends within one branch, so any
		// byte not rewritten keeps the value from the previous frame.
		byte[] bbuf = new byte[30];
		// 48 is the fallback when the setting has never been written.
		int cur_vol = Settings.System.getInt(mContext.getContentResolver(),"Prado_sound",48);
		// Only 0..0x3f is accepted. Anything outside, including a negative stored value, falls
		// back to 0x30 (48), the same as the default.
		if (cur_vol < 0 || cur_vol > 0x3f) {
			cur_vol = 0x30;
		}
		cur_vol = hbsPradoConvert(cur_vol,mvalue);
		// Only the full start-up refreshes the volume state.
		if(type == 0)
		{
			canbusGetVol(true);
		}
		// A type of 1 leaves the receive-time logic untouched.
		if (type != 1) {
			if (mCanbusRxTime != null){
				mCanbusRxTime.RxTime(mCanbusUser);
			}
		}
		// Clearing every pending runnable first means that calling this again, for example after
		// the setting changes, leaves no delayed query from an earlier vehicle queued. The switch
		// below then posts only what the current value needs.
		if(handler != null)
		{
			handler.removeCallbacks(xbsJeepRunnable);
			handler.removeCallbacks(raiseGA4Runnable);
			handler.removeCallbacks(x70aRunnable);
			handler.removeCallbacks(xbsSL_G100_Runnable);
			handler.removeCallbacks(djDogeRunnable);
			handler.removeCallbacks(Sonata9Runnable);
			handler.removeCallbacks(Xp_WranglerRunnable);
			handler.removeCallbacks(GL8_652TRunnable);
			handler.removeCallbacks(bydS6Runnable);
			handler.removeCallbacks(Raise_05_18FocusRunnable);
			handler.removeCallbacks(mUserRunnableTime);
			handler.removeCallbacks(havalaRunnable);
			handler.removeCallbacks(havalaH6Runnable);
			handler.removeCallbacks(Raise_18_dongfeng580Runnable);
			handler.removeCallbacks(Xp_Sanling_17_OulaideRunnable);
			handler.removeCallbacks(Raise_19_MGHSRunnable);
			handler.removeCallbacks(Raise_rongweiEI5Runnable);
			handler.removeCallbacks(Raise_MaxusRunnable);
			handler.removeCallbacks(Raise_RuifengRunnable);
			handler.removeCallbacks(T90Runnable);
			handler.removeCallbacks(xbsJeepRunnable);
			handler.removeCallbacks(Ax7Runnable);
			handler.removeCallbacks(hcyRunnable);
			handler.removeCallbacks(Raise_18_Koleo_HighRunnable);
			handler.removeCallbacks(Raise_18_MU_XRunnable);
			handler.removeCallbacks(Raise_18_19_Orlando_LRunnalle);
			handler.removeCallbacks(Raise_BisuT5_Runnable);
			handler.removeCallbacks(Raise_18_Arize_GXRunnable);
			handler.removeCallbacks(DasAutoRunnable);
			handler.removeCallbacks(QueryRunnable1);
			handler.removeCallbacks(bsj_Runnable);
			handler.removeCallbacks(SendCarTypeRunnable);

		}



		// Each case builds frames in bbuf or an int array and sends them at once. Delayed work
		// goes through handler, and retries through reinitHandler.
		switch (mvalue) {
			case 1001001:
			case 1041004:
			case 1041005:
			case 7020002:
			case 1041001:
			case 7020001:
			case 1041002:
			case 1041003:
			case 7027001:
			case 7038001:
				// Sets up ten retry rounds for this group and applies the sound setting. This
				// happens only on the full start-up.
				if(type == 0)
				{
					reinitcnt = 10;
					DasAuto_soud_set();
				}
				break;
			case 1002002:
			case 21002001:
			case 1002005:
			case 2002001:
			case 4002003:
			case 4002004:

				// The first three bytes are shared by both frames below. Only bytes 3 and 4 change
				// between the sends.
				bbuf[0] = 4;
				bbuf[1] = -124;
				bbuf[2] = 2;
				// The volume frame carries cur_vol after clamping and conversion. For example, a
				// stored 100 is out of range, becomes 0x30, and is then passed to hbsPradoConvert.
				if(type == 0)
				{
					bbuf[3] = 7;
					bbuf[4] = (byte)cur_vol;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				// This frame is sent for every type, unlike the volume frame.
				bbuf[3] = 8;
				bbuf[4] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);

				// One retry is scheduled 1.5 s later through reinitrunnable.
				reinitcnt = 1;
				reinitHandler.postDelayed(reinitrunnable, 1500);
				break;
			case 1002017:
				handler.postDelayed(Raise_Toyota_Runnable, 3000);
				break;

			case 1003002:
			case 5003002:
			case 4003002:

			case 1003011:
			case 1003003:
			case 1003004:
			case 5003003:
			case 4003003:

				// Byte 5 is never written in this branch, so it stays 0 from the fresh buffer. The
				// frame is sent twice in a row.
				if(type == 0)
				{
					// the amplifier is switched on for all of these but 1003002, 5003002 and 4003002
					if (mvalue != 1003002 && mvalue != 5003002 && mvalue != 4003002) {
						mCanbusRx.amp_ctrl(true);
					}
					bbuf[0] = 10;
					bbuf[1] = (byte)0xc0;
					bbuf[2] = 8;
					bbuf[3] = 7;
					bbuf[4] = 0x30;
					bbuf[6] = 0;
					bbuf[7] = 0;
					bbuf[8] = 0;
					bbuf[9] = 0;
					bbuf[10] = 0;
					ToolClass.sendDataToCan(mContext, bbuf);
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 1004003:
			case 5004003:
				if(type == 0)
					mCanbusRx.CanbusInfo_Xinpu_CRV_Aux();
				break;
			case 1004006:
			case 1004017:
			case 1004001:
			case 7021001:
			case 1004008:
			case 1004002:
			case 1004009:
			case 1004014:
				// Only the full start-up schedules the timed user runnable, 1 s later.
				if(type == 0)
					handler.postDelayed(mUserRunnableTime, 1000);
				break;
			case 1004007:
				// This frame goes out as a broadcast rather than directly to CAN, and on every
				// call type.
				bbuf[0] = 3;
				bbuf[1] = (byte)0x82;
				bbuf[2] = 1;
				bbuf[3] = 3;
				ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				break;

			case 2005001:
			case 21005001:
			case 1005001:
			case 1005002:
			case 1005003:
			case 1005004:
			case 1005006:
			case 1005008:
			case 1005012:
			case 1005005:
			case 1005013:
			case 1005023:
			case 1005019:
			{
				// The broadcast is sent twice. The Focus runnable is posted 3 s later only for the
				// listed values, so 2005001, 21005001 and 1005005 get the broadcast alone, even
				// though 1005005 is also in the list.
				if (type == 0) {
					ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x82);
					ToolClass.sendBroadcast(this, 0xc6, 0xa1, 0x82);
					if (mCanbusUser == 1005006 ||
							mCanbusUser == 1005001 ||
							mCanbusUser == 1005002 ||
							mCanbusUser == 1005003 ||
							mCanbusUser == 1005004 ||
							mCanbusUser == 1005005 ||
							mCanbusUser == 1005019 ||
							mCanbusUser == 1005023 ||
							mCanbusUser == 1005008 ||
							mCanbusUser == 1005012 ||
							mCanbusUser == 1005013) {
						handler.postDelayed(Raise_05_18FocusRunnable, 3000);
					}
				}
			}
			break;
			case 1006003:
			case 1006004:

			case 1006005:
			case 1006006:
			case 1006007:
			case 1006009:
			case 1006011:
			case 1006013:
			case 1006001:
			case 1006008:
			case 1006010:
			case 1006012:
			case 1006014:
			case 1006016:
			case 1006018:
			case 1006002:
			case 1006015: {
				// An int array is used here instead of bbuf: {5, 4, flag}. Flag 1 is sent only on
				// the full start-up, then flag 0 follows.
				int msendbuf1[] = new int[3];
				msendbuf1[0] = 5;
				msendbuf1[1] = 4;
				if(type == 0)
				{
					msendbuf1[2] = 1;
					ToolClass.sendBroadcasts(mContext, msendbuf1);
				}
				msendbuf1[2] = 0;

				// The retry count is set only for types 0 and 2. The 2 s retry is posted for every
				// type, so a type-1 call retries with whatever count is left over.
				if(type == 0 || type == 2)
					reinitcnt = 5;
				reinitHandler.postDelayed(reinitrunnable, 2000);

				ToolClass.sendBroadcasts(mContext, msendbuf1);
				// Flag 0 is sent once for type 1 and twice otherwise.
				if(type != 1)
				{
					ToolClass.sendBroadcasts(mContext, msendbuf1);
				}

				// Only part of this group also gets the Sonata9 runnable, 3 s later.
				if (mCanbusUser == 1006005 || mCanbusUser == 1006006 ||
						mCanbusUser == 1006007 || mCanbusUser == 1006009 ||
						mCanbusUser == 1006008 || mCanbusUser == 1006011 ||
						mCanbusUser == 1006013 || mCanbusUser == 1006014 ||
						mCanbusUser == 1006015 || mCanbusUser == 1006012 ||
						mCanbusUser == 1006016 || mCanbusUser == 1006018) {
					handler.postDelayed(Sonata9Runnable, 3000);
				}
			}
			break;
			case 1010001:
			case 1027001:
			case 1010002:
			case 1022002:
			case 1010003:

				// A 17-byte text frame, with indices 4..18 first filled with spaces (0x20).
				if(type == 0)
				{
					bbuf[0] = 17;
					bbuf[1] = (byte)0xfd;
					bbuf[2] = 0x0f;

					bbuf[3] = 0x07;
					for (i = 0; i < 15; i++) {
						bbuf[i+4] = 0x20;
					}
					// text "NAV System", the rest stays padded with spaces
					bbuf[4] = (byte) 0x4e;
					bbuf[5] = (byte) 0x41;
					bbuf[6] = (byte) 0x56;
					bbuf[7] = (byte) 0x20;
					bbuf[8] = (byte) 0x53;
					bbuf[9] = (byte) 0x79;
					bbuf[10] = (byte) 0x73;
					bbuf[11] = (byte) 0x74;
					bbuf[12] = (byte) 0x65;
					bbuf[13] = (byte) 0x6d;

					// The checksum is the low 8 bits of the sum of bytes 2..15. Here that is 0x0f
					// + 0x07, plus the ten text bytes and two spaces, which comes to 0x3e0, giving
					// 0xe0. Java bytes are signed, so a byte of 0x80 or above would be added as a
					// negative value. The & 0xff keeps the result within one byte either way.
					int sum = 0;
					for(int j = 0; j < 14; j++)
					{
						sum += bbuf[j+2];
					}
					bbuf[16] = (byte)(sum & 0xff);

					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 1011011:
			case 1011012:
			case 1011021:
			case 1011010:

			case 1011018:
			case 1011020:
			case 1011019:

			case 1011013:
			case 1011014:
			case 1011015:
			case 1011016:
			case 1011008:
			case 1011025:

				// There is no type check here, so every call reposts the GA4 runnable 1 s later.
				handler.postDelayed(raiseGA4Runnable, 1000);
				break;
			case 21011002:
			case 21011003:
			case 2011003:
			case 2011002:
				handler.postDelayed(Xp_Sanling_17_OulaideRunnable, 1000);
				break;

			case 1007003:
			case 1007013:
			case 1007012:
			case 1007002:
			case 1007036:
			case 1007037:
			case 1007038:
			case 1007035: {
				handler.postDelayed(GL8_652TRunnable, 3000);
			}
			break;

			case 1014009:
				// The same three-byte broadcast is repeated three times; 1014008 differs only in
				// its last byte.
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x00);
				break;
			case 1014008:
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				ToolClass.sendBroadcast(mContext,0x83, 0x01, 0x01);
				break;

			case 1008009:
				handler.postDelayed(QueryRunnable1, 1000);
				break;
			case 1015010:
			case 1015009:
			case 1015013:
			case 1015014:
			case 1015007:
			case 1015023:
			case 1015020:
			case 1015021:
			case 1015022:
			case 1015011:
			case 1015012:
			case 1015015:
			case 1015016:
			case 1015018:
				// The request is sent at once, and the x70a runnable follows 0.5 s later.
				ToolClass.sendBroadcast_nodata1(mContext, 0xf1, 1, 0x01);
				handler.postDelayed(x70aRunnable, 500);
				break;

			case 1017026:
				handler.postDelayed(SendCarTypeRunnable, 1000);
				break;
			// This value schedules the car-type runnable after 100 ms instead of 1 s.
			case 20008001:
				handler.postDelayed(SendCarTypeRunnable, 100);
				break;
			case 1017003:
			case 1017004:
				ToolClass.sendBroadcast(mContext, 0x90, 0x60, 0x00);
				break;
			case 1017013:
			case 1017015:
				handler.postDelayed(Raise_18_dongfeng580Runnable, 3000);
				break;
			case 1017011:
			case 1017010:
			case 1017001:
			case 1017090:
				handler.postDelayed(Ax7Runnable, 3000);
				break;
			case 1017008:
			case 1017007:
			case 1017005:
			case 1017025:

			// 1017008, 1017007, 1017005 and 1017025 fall through into this block and share the T90
			// runnable.
			case 7006005:{
				handler.postDelayed(T90Runnable, 1000);
				break;
			}

			case 1018009:
			case 1018005:
			case 1018003:
			case 1018004:
			case 1018011:
			case 1018015:
			case 1018013:
			case 1018014:
			case 1018010:
				handler.postDelayed(Raise_18_Koleo_HighRunnable, 3000);
				break;

			case 1023027:
			case 1023011:
			case 1023028:
			case 1023008:
			case 1023001:
			case 1023002:
			case 1023003:
			case 1023004:
			case 1023005:
			case 1023006:
			case 1023007:
			case 1023009:
			case 1023010:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023015:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023021:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023026:
				// Geely gets two delayed tasks: the user runnable at 1 s and the Geely runnable at
				// 3 s.
				handler.postDelayed(GeelyRunnable, 3000);
				handler.postDelayed(mUserRunnableTime, 1000);
				break;

			case 5002003:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = (byte)0x41;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 7007003:
			case 7007004:
			case 3004013: {
				handler.postDelayed(QueryRunnable1, 1000);
				handler.postDelayed(SendCarTypeRunnable, 1000);
				break;
			}

			case 1024001:
			case 1024004:
			case 1024005:
				handler.postDelayed(ZotyeRunnable, 2000);
				break;
			case 1026007:
			case 1026006:
				handler.postDelayed(Raise_RuifengRunnable, 3000);
				break;

			case 1034001:
			case 1034002:
			case 1034003:
			case 1034004: {
				// The first four values send four requests before the shared 0x41 broadcast.
				// 1034005 and the values after it send only the last two requests and the
				// broadcast.
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x06);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x21);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x24);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x26);
				ToolClass.sendBroadcast(mContext, 0x90, 0x41, 0x01);
				break;
			}
			case 1034005:
			case 1034006:
			case 1034007:
			case 1034009:
			case 1034008:
			case 1034010:
			case 1034011:       {
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x24);
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x26);
				ToolClass.sendBroadcast(mContext, 0x90, 0x41, 0x01);
				break;
			}
			case 1043001:
			case 1043002:
			case 1043003:
			case 1043004:
			case 1043005:
			case 1043006:
			case 1043007:
			case 1043008:
			case 1043009:
				handler.postDelayed(Raise_BMW_Runnable, 1000);
				break;
			case 14007002:
				// The same frame is sent twice. The second send changes only byte 1 to 0xe3 and
				// byte 3 to 0. The other 14007 cases differ only in the first byte 3.
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x63;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007005:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x51;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007004:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x31;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007003:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x21;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 14007001:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x61;
				ToolClass.sendDataToCan(mContext, bbuf);
				bbuf[1] = (byte)0xe3;
				bbuf[3] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 7022001:
			case 21008001:
			case 5009001:
			case 2008001: {
				// Frames in this branch go out on every call; only the retry count depends on a
				// full start-up.
				if (type == 0) {
					reinitcnt = 5;
				}


				bbuf[0] = 4;
				bbuf[1] = (byte)0x84;
				bbuf[2] = 2;
				bbuf[3] = 1;
				bbuf[4] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);

				// The stored volume is read fresh on each call.
				mSharedPreferences = getSharedPreferences("jeep_data_finaname", 0);
				int mVolume1 = ToolClass.readIntData("jeepvol", mSharedPreferences);
				byte mLevel = 0;
				// A stored 0 is replaced by 15. Any other value keeps its low 8 bits, so 300 is
				// sent as 44.
				if (mVolume1 == 0)
					mLevel = (byte) 15;
				else
					mLevel = (byte) (mVolume1 & 0xff);

				bbuf[0] = 4;
				bbuf[1] = (byte)0x84;
				bbuf[2] = 2;
				bbuf[3] = 2;
				bbuf[4] = mLevel;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				// Bytes 4..10 are all cleared, so nothing from the volume frame leaks into this
				// one.
				bbuf[0] = 10;
				bbuf[1] = (byte)0xc0;
				bbuf[2] = 8;
				bbuf[3] = 7;
				bbuf[4] = 0;
				bbuf[5] = 0;
				bbuf[6] = 0;
				bbuf[7] = 0;
				bbuf[8] = 0;
				bbuf[9] = 0;
				bbuf[10] = 0;
				ToolClass.sendDataToCan(mContext, bbuf);
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 3002001:
			case 3002002:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 3;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3002003:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3002005:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 1;
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					bbuf[0] = 17;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 13;
					bbuf[4] = (byte)0x91;
					bbuf[5] = 0x20;
					// Two ASCII digits for sound_music, tens then units; 37 gives '3' and '7'. A
					// value of 100 or more gives a tens digit of 10 or more. Bytes 8..17 are
					// padded with spaces.
					bbuf[6] = (byte) ToolClass.intToAscii(sound_music / 10, 0);
					bbuf[7] = (byte) ToolClass.intToAscii(sound_music % 10, 0);
					for (i = 8; i < 18; i++) {
						bbuf[i] = 0x20;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3003001:
			case 3003002:
			case 3003004:
			case 3003008:
			case 3003010:
			case 3003011:
			case 3003012:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// Byte 5 comes from mCanbusUser. If none of these match, it stays 0 from the
					// fresh buffer.
					if (mCanbusUser == 3003001) {
						bbuf[5] = 0x0b;
					} else if (mCanbusUser == 3003002) {
						bbuf[5] = (byte)0xa2;
					} else if (mCanbusUser == 3003004) {
						bbuf[5] = (byte)0xa4;
					} else if (mCanbusUser == 3003008) {
						bbuf[5] = (byte)0xa5;
					} else if (mCanbusUser == 3003010 || mCanbusUser == 3003012) {
						bbuf[5] = 0x0a;
					} else if (mCanbusUser == 3003011) {
						bbuf[5] = 0x0c;
					}
					bbuf[6] = 4;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;

			case 3012010:
			case 3012009:
			case 3012008:
			case 3012007:
			case 3012006:
			case 3012004:
			case 3012003:
			case 3012002:
			case 3012001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3012008) {
						bbuf[5] = 0x16;
					} else if (mCanbusUser == 3012009) {
						bbuf[5] = 0x17;
					} else if (mCanbusUser == 3012010) {
						bbuf[5] = 0x17;
					} else if (mCanbusUser == 3012003) {
						bbuf[5] = 0x13;
					} else if (mCanbusUser == 3012006) {
						bbuf[5] = 0x0e;
					} else if (mCanbusUser == 3012004) {
						bbuf[5] = 0x14;
					} else if (mCanbusUser == 3012002) {
						bbuf[5] = 0x0b;
					} else if (mCanbusUser == 3012001) {
						bbuf[5] = 0x12;
					} else if (mCanbusUser == 3012007) {
						bbuf[5] = 0x15;
					}

					bbuf[6] = 0x35;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;

			case 3004007:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = (byte)0xbe;
					bbuf[5] = 1;
					bbuf[6] = 1;

					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3004004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2d;
					bbuf[5] = 2;
					bbuf[6] = 0x0b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					// The second frame keeps bytes 0..3 of the first and changes only bytes 4..6.
					bbuf[4] = (byte)0xf2;
					bbuf[5] = 0x07;
					bbuf[6] = 0x01;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;
			case 3019001:
			case 3019009:
			case 3019008:
			case 3019007:
			case 3019006:
			case 3019005:
			case 3019004:
			case 3019003:
			case 3019002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x26;
					bbuf[5] = 0x20;

					if (mCanbusUser == 3019002) {
						bbuf[6] = 3;
					} else if (mCanbusUser == 3019001) {
						bbuf[6] = 2;
					} else if (mCanbusUser == 3019003) {
						bbuf[6] = 4;
					} else if(mCanbusUser == 3019004)
					{
						bbuf[6] = 5;
					}else if(mCanbusUser == 3019005)
					{
						bbuf[6] = 6;
					}else if(mCanbusUser == 3019006)
					{
						bbuf[6] = 7;
					}else if(mCanbusUser == 3019007)
					{
						bbuf[6] = 8;
					}else if (mCanbusUser == 3019008) {
						bbuf[6] = 9;
					}else if (mCanbusUser == 3019009) {
						bbuf[6] = 10;
					}

					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
			}
			break;

			case 3027001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x28;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3026001:
			case 3026002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x1a;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3005004: {
				if(type == 0)
				{
					bbuf[0] = 8;
					bbuf[1] = (byte)0xaa;
					bbuf[2] = (byte)0x55;
					bbuf[3] = 4;
					bbuf[4] = (byte)0xa2;
					bbuf[5] = 0;
					bbuf[6] = 1;
					bbuf[7] = 0;
					bbuf[8] = 0;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3005002:
			case 3005003:
			case 3005005:
			case 3005006:
			case 3005008:
			case 3011011:
			case 3005007:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003:
			{
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3005003) {
						bbuf[5] = 0x20;
					} else if (mCanbusUser == 3005002) {
						bbuf[5] = 0x13;
					}else if (mCanbusUser == 3005006) {
						bbuf[5] = 0x14;
					}else if (mCanbusUser == 3005008) {
						bbuf[5] = 0x23;
					}else if (mCanbusUser == 3005007) {
						bbuf[5] = 0x24;
					}else if (mCanbusUser == 3034001) {
						bbuf[5] = 0x25;
					}else if (mCanbusUser == 3034002) {
						bbuf[5] = 0x26;
					}else if (mCanbusUser == 3034003) {
						bbuf[5] = 0x27;
					}else if (mCanbusUser == 3005010) {
						bbuf[5] = 0x1d;
					} else {
						bbuf[5] = 0x22;
					}

					bbuf[6] = 0x03;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3011009:
			case 3011006:
			case 3011001:
			case 3011004:
			case 3011002:
			case 3011003:
			case 3011007:
			case 3011008:
			case 3011012:
			{
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = (byte) 0x5a;
					bbuf[2] = (byte) 0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3011001) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3011004) {
						bbuf[5] = 5;
					} else if (mCanbusUser == 3011002) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3011009) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3011003) {
						bbuf[5] = 4;
					} else if (mCanbusUser == 3011006) {
						bbuf[5] = 6;
					} else if (mCanbusUser == 3011008) {
						bbuf[5] = 8;
					} else if (mCanbusUser == 3011007) {
						bbuf[5] = 13;
					} else if (mCanbusUser == 3011012) {
						bbuf[5] = 14;
					}

					bbuf[6] = 0x0a;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 3016003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x26;
					bbuf[5] = 5;
					bbuf[6] = 0x0c;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3016005:
			case 3016006: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[6] = 0x0c;
					if (mCanbusUser == 3016005) {
						bbuf[5] = 6;
					} else {
						bbuf[5] = 8;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013001:
			case 3013008:
			case 3013010:
			case 3013014:
			case 3013015:
			case 3013016:
			case 3013017:
			case 3013018:
			case 3013019: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3013014) {
						bbuf[5] = 1;
					} else if (mCanbusUser == 3013015 || mCanbusUser == 3013016 || mCanbusUser == 3013010) {
						bbuf[5] = 2;
					} else if (mCanbusUser == 3013017) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3013018) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3013019) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3013001) {
						bbuf[5] = 2;
					} else if (mCanbusUser == 3013008) {
						bbuf[5] = 5;
					}
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
					// After the frame, this group also schedules the user runnable 1 s later.
					handler.postDelayed(mUserRunnableTime, 1000);
				}
				break;
			}
			case 3013002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 3;
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 7;
					bbuf[6] = 0x11;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3013011:
			case 3013012:
			case 3013013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x11;
					if (mCanbusUser == 3013013) {
						bbuf[6] = 10;
					} else {
						bbuf[6] = 8;
					}
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014001:
			case 3014005: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3014001) {
						bbuf[5] = 2;
					} else {
						bbuf[5] = 9;
					}
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014002:
			case 3014003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3014002) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3014003) {
						bbuf[5] = 10;
					}
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3014004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 4;
					bbuf[6] = 0x26;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3015001:
			case 3015002:
			case 3015003:
			case 3015004:
			case 3015006:
			case 3015011:
			case 3015012:
			case 3015013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3015001) {
						bbuf[5] = 4;
					} else if (mCanbusUser == 3015002) {
						bbuf[5] = 5;
					} else if (mCanbusUser == 3015003) {
						bbuf[5] = 6;
					} else if (mCanbusUser == 3015004) {
						bbuf[5] = 3;
					} else if (mCanbusUser == 3015006) {
						bbuf[5] = 7;
					} else if (mCanbusUser == 3015011) {
						bbuf[5] = 13;
					} else if (mCanbusUser == 3015012) {
						bbuf[5] = 14;
					} else if (mCanbusUser == 3015013) {
						bbuf[5] = 15;
					}
					bbuf[6] = 0x13;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3015007:
			case 3015008:
			case 3015009:
			case 3015010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3015007) {
						bbuf[5] = 9;
					} else if (mCanbusUser == 3015008) {
						bbuf[5] = 10;
					} else if (mCanbusUser == 3015009) {
						bbuf[5] = 11;
					} else if (mCanbusUser == 3015010) {
						bbuf[5] = 12;
					}
					bbuf[6] = 0x13;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3017005:
			case 3017006:
			case 3017007:
			case 3017008:
			case 3017009:
			case 3017010:
			case 3017011:
			case 3017014:
			case 3017015:
			case 3017016: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3017005) {
						bbuf[5] = 0x12;
					} else if (mCanbusUser == 3017014) {
						bbuf[5] = 0x10;
					} else if (mCanbusUser == 3017015) {
						bbuf[5] = 0x10;
					}else if (mCanbusUser == 3017006) {
						bbuf[5] = 0x05;
					}else if (mCanbusUser == 3017007) {
						bbuf[5] = 0x07;
					}else if (mCanbusUser == 3017008) {
						bbuf[5] = 0x08;
					}else if (mCanbusUser == 3017009) {
						bbuf[5] = 0x0a;
					}else if (mCanbusUser == 3017010) {
						bbuf[5] = 0x06;
					} else if (mCanbusUser == 3017011) {
						bbuf[5] = 0x04;
					} else if (mCanbusUser == 3017016) {
						bbuf[5] = 0x13;
					}
					bbuf[6] = 0x0d;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3018003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3018004:
			case 3018005: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x09;
					bbuf[6] = 0x0f;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3020002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x10;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 3021001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x02;
					bbuf[6] = 0x20;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023001: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x02;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x04;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x06;
					bbuf[6] = 0x0e;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3023006:
			case 3023007:
			case 3023008:
			case 3023009:
			case 3023010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3023006) {
						bbuf[5] = 0x20;
					} else if (mCanbusUser == 3023007) {
						bbuf[5] = 0x22;
					} else if (mCanbusUser == 3023008) {
						bbuf[5] = 0x21;
					} else if (mCanbusUser == 3023009) {
						bbuf[5] = 0x23;
					} else if (mCanbusUser == 3023010) {
						bbuf[5] = 0x24;
					}
					bbuf[6] = 0x1b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3032001:
			case 3032002:
			case 3032003:
			case 3032004:
			case 3032005:
			case 3032006:
			case 3032007:
			case 3032009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// This recomputes the offset from the stored value. 3032001 gives 0x20 and
					// 3032003 gives 0x22, so consecutive values map to consecutive codes. 3032008
					// is handled separately below.
					bbuf[5] = (byte)(ToolClass.getPvCansetValue() + 0x20 - 3032001);
					bbuf[6] = 0x1b;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3032008: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x06;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3009001:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x04;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3009002:
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			case 3009003:
			case 6014003: {
				// There is no type check, so this is reposted 200 ms later on every call.
				handler.postDelayed(djTrackRunnable, 200);
				break;
			}

			case 3009004: {
				if (type == 0) {
					mSharedPreferences = mContext.getSharedPreferences("HiworldZygCheXingSet", 0);
					// The vehicle choice is an offset from 1. A stored 0 gives 0x01 and a stored 2
					// gives 0x03.
					int mVel = ToolClass.readIntData("Vehicles_choice", mSharedPreferences);
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = (byte)(0x01 + mVel);
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006010:
			case 3006011:  {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					if (mCanbusUser == 3006010) {
						bbuf[5] = 0x2c;
					}
					else if (mCanbusUser == 3006011) {
						bbuf[5] = 0x29;
					}
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006012: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2f;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006013: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x30;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006014: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2d;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006015: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x2e;
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006001:
			case 3006002: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// The offset is taken from 3006001. 3006001 gives 0x20 and 3006002 gives 0x21.
					bbuf[5] = (byte)(0x20 + mvalue - 3006001);
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3006003:
			case 3006004:
			case 3006005:
			case 3006006:
			case 3006007:
			case 3006008:
			case 3006009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					// The same formula as above. 3006009 gives 0x28.
					bbuf[5] = (byte)(0x20 + mvalue - 3006001);
					bbuf[6] = 0x09;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007001:
			case 3007009: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x02;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007002:
			case 3007011:
			case 3007012: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007003: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x07;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007004: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007005:
			case 3007006:
			case 3007010: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x00;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007007: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x06;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3007008: {
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x2a;
					bbuf[5] = 0x08;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}
			case 3008001: {
				if (type == 0) {
					// This family uses a length of 7 with sendBroadcastsByte instead of the
					// Hiworld sender. Only byte 5 differs between the cases.
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x10;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008002: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x01;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008003: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x03;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008004: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x05;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008005: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x07;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008006: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x08;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008007: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x09;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008008: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0a;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008009: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0b;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008010: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0c;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008011: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x12;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008012: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x13;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008013: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x14;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 3008014: {
				if (type == 0) {
					bbuf[0] = 7;
					bbuf[1] = 0x5a;
					bbuf[2] = (byte)0xa5;
					bbuf[3] = 2;
					bbuf[4] = 0x24;
					bbuf[5] = 0x0e;
					bbuf[6] = 0x00;
					ToolClass.sendBroadcastsByte(mContext, bbuf);
				}
				break;
			}
			case 8001001:
			case 6007001: {
				// The BYD runnable is posted for every type. The direct frame is sent only on the
				// full start-up.
				handler.postDelayed(bydS6Runnable, 3000);
				if (type == 0) {
					bbuf[0] = (byte)0x81;
					bbuf[1] = 1;
					bbuf[2] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 6021001:
			case 6022001:
			case 6019001:
			case 6024001: {
				handler.postDelayed(djDogeRunnable, 200);
				break;
			}

			case 6019002: {
				// This frame is sent on every call, with no type check. Bytes 14..22 stay 0 from
				// the fresh buffer.
				bbuf[0] = 0x17;
				bbuf[1] = 0x72;
				bbuf[2] = 0x15;
				bbuf[3] = 0x14;
				bbuf[4] = 0x01;
				bbuf[5] = 0x01;
				bbuf[6] = 0x01;
				bbuf[7] = 0x03;
				bbuf[8] = (byte) 0xaf;
				bbuf[9] = (byte) 0xfb;
				bbuf[10] = (byte) 0xfb;
				bbuf[11] = (byte) 0xfb;
				bbuf[12] = 0x00;
				bbuf[13] = 0x02;
				bbuf[23] = 0x00;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 6015001:
			case 6015002: {
				if (type == 0) {
					bbuf[0] = 0x17;
					bbuf[1] = 0x72;
					bbuf[2] = 0x15;
					bbuf[3] = 0x15;
					bbuf[4] = 0x01;
					// Bytes 5 and 10 are the only ones that differ between 6015001 and 6015002.
					if (mCanbusUser == 6015001) {
						bbuf[5] = 0x01;
					} else {
						bbuf[5] = 0x02;
					}
					bbuf[6] = 0x01;
					bbuf[7] = 0x03;
					bbuf[8] = (byte) 0xab;
					bbuf[9] = (byte) 0xfb;
					if (mCanbusUser == 6015001) {
						bbuf[10] = (byte) 0xfb;
					} else {
						bbuf[10] = (byte) 0xf7;
					}
					bbuf[11] = (byte) 0xfb;
					bbuf[12] = 0x00;
					bbuf[13] = 0x00;
					bbuf[14] = 0x00;
					bbuf[15] = 0x00;
					bbuf[16] = 0x00;
					bbuf[17] = 0x00;
					bbuf[18] = 0x00;
					bbuf[19] = 0x00;
					bbuf[20] = 0x00;
					bbuf[21] = 0x00;
					bbuf[22] = 0x00;
					bbuf[23] = 0x00;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 6002001:
			case 6002003:
			case 6002002:
			case 6002004: {
				if (type == 0) {
					bbuf[0] = 11;
					bbuf[1] = 0x72;
					bbuf[2] = 9;
					bbuf[3] = 7;
					bbuf[4] = 3;
					// 6002001 and 6002003 share one variant, and 6002002 and 6002004 share the
					// other, in bytes 5 and 10.
					if (mCanbusUser == 6002001 || mCanbusUser == 6002003) {
						bbuf[5] = 1;
					} else {
						bbuf[5] = 2;
					}
					bbuf[6] = 1;
					bbuf[7] = 3;
					bbuf[8] = (byte) 0xe3;
					bbuf[9] = (byte) 0xf3;
					if (mCanbusUser == 6002001 || mCanbusUser == 6002003) {
						bbuf[10] = (byte) 0xfb;
					} else {
						bbuf[10] = (byte) 0xf7;
					}
					bbuf[11] = (byte) 0xfb;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 6001008:
			case 6001001: {
				bbuf[0] = 11;
				bbuf[1] = 0x72;
				bbuf[2] = 9;
				bbuf[3] = 3;
				bbuf[4] = 2;
				bbuf[5] = 0x11;
				bbuf[6] = 2;
				bbuf[7] = 3;
				bbuf[8] = (byte) 0xf3;
				bbuf[9] = (byte) 0xf7;
				bbuf[10] = (byte) 0xbb;
				bbuf[11] = (byte) 0xf7;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}
			case 6001002: {
				bbuf[0] = 11;
				bbuf[1] = 0x72;
				bbuf[2] = 9;
				bbuf[3] = 3;
				bbuf[4] = 2;
				bbuf[5] = 0x12;
				bbuf[6] = 2;
				bbuf[7] = 3;
				bbuf[8] = (byte) 0xf3;
				bbuf[9] = (byte) 0xf7;
				bbuf[10] = (byte) 0xb7;
				bbuf[11] = (byte) 0xf7;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}
			case 6004001:
			case 6004002:
			case 6004003: {
				// The calling thread blocks for 200 ms before the frame. If it is interrupted, the
				// trace is printed and the code continues.
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (type == 0) {
					bbuf[0] = 6;
					bbuf[1] = 0x72;
					bbuf[2] = 4;
					bbuf[3] = 4;
					bbuf[4] = 2;
					// 6004001 maps to 1 and 6004002 to 2. Anything else in this case, meaning
					// 6004003 or an mCanbusUser that differs from mvalue, maps to 15.
					if (mCanbusUser == 6004001) {
						bbuf[5] = 1;
					} else if (mCanbusUser == 6004002) {
						bbuf[5] = 2;
					} else {
						bbuf[5] = 15;
					}
					bbuf[6] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 7002003:
			case 7002004:
			case 7002005:
			case 7002006:
			case 7002007: {
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xc2;
					bbuf[2] = 1;
					// The byte runs 0..3 in order of value, and 7002006 and 7002007 share 3.
					if (mCanbusUser == 7002003) {
						bbuf[3] = 0;
					} else if (mCanbusUser == 7002004) {
						bbuf[3] = 1;
					} else if (mCanbusUser == 7002005) {
						bbuf[3] = 2;
					} else if (mCanbusUser == 7002006 || mCanbusUser == 7002007) {
						bbuf[3] = 3;
					}
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}
			case 10001001: {
				if (type == 0) {
					bbuf[0] = 5;
					bbuf[1] = 0x2e;
					bbuf[2] = (byte)0x81;
					bbuf[3] = 0x01;
					bbuf[4] = 0x01;
					bbuf[5] = 0x7c;
					ToolClass.sendBroadcastsHiworld(mContext, bbuf);
				}
				break;
			}

			case 4009001:
				handler.postDelayed(xbsJeepRunnable, 3000);
				break;

			case 4009002: {
				if(type == 0)
				{
					bbuf[0] = 3;
					bbuf[1] = (byte)0x81;
					bbuf[2] = 1;
					bbuf[3] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 4002002:
			{
				// The broadcast and the first CAN frame are sent on every call. The volume frame,
				// with cur_vol, is sent only on the full start-up.
				ToolClass.sendBroadcast(this, 0x84,0x08,0x01);
				bbuf[0] = 3;
				bbuf[1] = (byte)0x87;
				bbuf[2] = 1;
				bbuf[3] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				if(type == 0)
				{
					bbuf[0] = 4;
					bbuf[1] = (byte)0x84;
					bbuf[2] = 2;
					bbuf[3] = 7;
					bbuf[4] = (byte)cur_vol;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			}

			case 4008001:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 12;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008002:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 2;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008003:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 3;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008004:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 5;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008005:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 6;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008006:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 7;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008007:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 8;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008008:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 13;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008009:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 14;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008010:
			case 4008011:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 15;
					ToolClass.sendDataToCan(mContext, bbuf);
					// This pair sends a second frame, 0x80, right after the 0xf1 code 15.
					bbuf[0] = 3;
					bbuf[1] = (byte)0x80;
					bbuf[2] = 1;
					bbuf[3] = 1;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008012:
				// Unlike the rest of this family, this frame is sent regardless of type.
				bbuf[0] = 3;
				bbuf[1] = (byte)0xf1;
				bbuf[2] = 1;
				bbuf[3] = 6;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 4008013:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 16;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;
			case 4008014:
				if (type == 0) {
					bbuf[0] = 3;
					bbuf[1] = (byte)0xf1;
					bbuf[2] = 1;
					bbuf[3] = 4;
					ToolClass.sendDataToCan(mContext, bbuf);
				}
				break;

			case 5010001:
			case 6007004:
			case 7028002:
			case 14002001:
			case 21014001:
			case 4011001:
			case 4011002:
			case 1016003:
			case 2014001: {
				// This shared frame is sent on every call, with no type check.
				bbuf[0] = 3;
				bbuf[1] = (byte)0x81;
				bbuf[2] = 1;
				bbuf[3] = 1;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 1016005:
			case 1016006:
			case 1016007:
			case 1016010:
			case 1016009:
			case 1016013:
			case 1016012:
			case 1016011:
			case 1016014:
			case 1016016:
			case 1016017:    {
				handler.postDelayed(Raise_18_Arize_GXRunnable, 3000);
				break;
			}

			case 1020010:
			case 1020022:
				handler.postDelayed(havalaH6Runnable, 3000);
				break;

			case 1020001:
			case 1020009:
			case 1020011:
			case 1020013:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020015:
			case 1020014:
			case 1020012:
			case 1020016:
			case 1020017:
			case 1020018:
			case 1020019:
			case 1020023:
			case 1020024:
			case 1020021:
			case 1020020:
			{
				handler.postDelayed(havalaRunnable, 3000);
				break;
			}

			case 1013005:
			case 1013006:
			case 1013007:
			case 1013009:
			case 1013011:
			case 1013012:
			case 1013014:
			case 1013017:
			case 1013029:
			case 1013031: {

				handler.postDelayed(Raise_rongweiEI5Runnable, 3000);
				break;
			}

			case 1013020:
			case 1013021:
			case 1013023:
			case 1013024:
			case 1013025:
			case 1013026:
			case 7004002: {
				handler.postDelayed(Raise_MaxusRunnable, 3000);
				break;
			}
			case 1013002:
			case 1013003:
			case 1013004:
			case 1013010:
			case 1013013:
			case 1013015:
			case 1013016: {

				handler.postDelayed(Raise_19_MGHSRunnable, 3000);
				break;
			}

			case 1027003:
			case 1027004:
				handler.postDelayed(Raise_BisuT5_Runnable, 3000);
				break;

			case 1030003:
			case 1030004:
				handler.postDelayed(Raise_18_MU_XRunnable, 3000);
				break;

			case 1019004:
			case 1019006:
			case 7001003:
				ToolClass.sendBroadcast(mContext, 0x90, 0x01, 0x23);
				break;

			case 5002002: {
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = (byte)0x40;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			}

			case 5007005:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x0a;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;
			case 5007006:
				bbuf[0] = 3;
				bbuf[1] = (byte)0xe2;
				bbuf[2] = 1;
				bbuf[3] = 0x0b;
				ToolClass.sendDataToCan(mContext, bbuf);
				break;

			case 9001001:
			case 9001008:
			case 9001009:
			case 9001004:
			case 9001005:
			case 9001007:
			{
				handler.postDelayed(hcyRunnable, 3000);
				break;
			}

			case 20001002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 1);
				break;
			case 20001003:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 3);
				break;
			case 20001004:
				ToolClass.sendBroadcast_nodata1(mContext, 0x91, 1, 2);
				break;

			case 22002001:
				handler.postDelayed(bsj_Runnable, 3000);
				break;
			default:
				break;

		}

	}
}

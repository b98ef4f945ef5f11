package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi3;
import com.garviria.canbus.chery.Bagoo_Dj_guanZhi5;
import com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Set;
import com.garviria.canbus.gm.CanbusBaseView;
import com.garviria.canbus.hyundai.Xp_17Oulaide_Sound_Set;
import com.garviria.canbus.kawed.Hiworld_Kawed_Main;
import com.garviria.canbus.saic.Xp_SanLing_Info;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.LuzhengToyotaMain;
import com.garviria.canbus.truck360.CanbusTruck360;
import com.garviria.canbus.zotye.OD_Zotye_E200_CarInfo;
import com.garviria.set.uninstallCanbus;

/**
 * Receives raw CAN frames from the static pduses buffer and passes each one to the feature
 * handlers and then to the handler chosen by mCanbusUser.
 */
public class CanbusService extends Service {
	
	/**
	 * bAirconNodis is passed to the aircon handler on every frame. tempUnit is set only by the
	 * Ford-range frames handled in canbusRxCmd.
	 */
	public static boolean bAirconNodis = false,tempUnit=false;

	/**
	 * Holds the latest received frame. canbusRxCmd ignores it while it is null or empty.
	 */
	public static byte[] pduses = null;
	/**
	 * Starts as 0xFFFF, which matches no case in the dispatch switch. Until it is set, frames
	 * still reach the feature handlers but no model-specific handler.
	 */
	public static int mCanbusUser = 0xFFFF;
	private static String strCan = "";
	/**
	 * bConnect is static, so the connection status is written once per process, not once per
	 * service instance.
	 */
	private static boolean bConnect = false;
	private static String strConnectSta = "";
	private String strData = "";
	private AudioManager audioManager ;
	public static int mute_state;
	public static int sound_music;
	
	public byte[] m_ReceiveBuf;
	public int m_iWritePos=0;
	private Context mContext = null;
	private CanbusKey mCanbusKey = null;
	private CanbusRx mCanbusRx = null;
	private CanbusAircon mCanbusAircon = null;
	private CanbusRadar mCanbusRadar = null;
	private CanbusLight mCanbusLight = null;
	private CanbusDoor mCanbusdoor = null;
	private CanbusAlarm_Bullet_Box mCanbusAlarm_Bullet_Box=null;
	private Canbus360 mCanbus360 = null;
	private CanbusRight mCanbusRight = null;
	private CanbusBack mCanbusBack = null;
	
	private boolean GST_Riase_flag = false;
	public static int GST_Dis = 100;
	public static int GST_forcible_Dis = 0;
	/**
	 * Baud rate passed to the handshake. It is used only when the handshake gate in canbusRxCmd is
	 * open.
	 */
	private int GST_bandrate = 38400;
	private CanbusBaseView mDisplayView = null;
	
	/**
	 * Reads the current music volume and ringer mode, then sends them to the MCU and to the Rx
	 * handler. A few user ids also get their own volume frames.
	 */
	private void canbusGetVol(boolean bforce) {
		audioManager = (AudioManager) this.getSystemService(Service.AUDIO_SERVICE);  
		sound_music= audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
		// The mute flag is 1 only when the ringer mode is silent. Vibrate mode counts as not
		// muted.
		mute_state = audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ? 1 : 0; 

		SendToMcuMute(sound_music);
		
		if (mCanbusRx != null) {
			// bforce is passed through unchanged, so the Rx handler decides whether an unchanged
			// volume is sent again.
			mCanbusRx.RxSound(mCanbusUser, mute_state, sound_music, bforce);
		}
		if (mCanbusUser == 4004013)
		{
			sendCmd1(sound_music);
		}
		// Sends the volume as two frames through sendCmd2: first the value masked with 0x80, then
		// the low seven bits. Example: volume 150 sends 0x80 and then 0x16; volume 20 sends 0x00
		// and then 0x14.
		if (mCanbusUser == 2014001  || mCanbusUser == 21014001)
        {
			int musicVolume= sound_music;

			int musicVolumeH = musicVolume & 0x80;
			if(musicVolume >= 0)
			{
				sendCmd2(musicVolumeH);
			}
			else if(musicVolume < 0)
			{
				sendCmd2(0);
			}
			int musicVolumeL = musicVolume & 0x7F;
			sendCmd2(musicVolumeL);
        }
	}

	/**
	 * Builds a 10-byte frame 03 C4 01 pos. Bytes 4 to 9 stay zero because Java zero-fills new
	 * arrays. pos is cast to a byte, so only its low eight bits are sent.
	 */
	private void sendCmd2(int pos) 
	{
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xC4;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout as sendCmd2 but with command byte 0x85. Volumes above 255 wrap when cast to a
	 * byte.
	 */
	private void sendCmd1(int pos) 
	{
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x85;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Runs only on the first frame received. Later calls return at once, because bConnect is never
	 * reset here.
	 */
	private void canbusIsConnect() {
		if (!bConnect) {
			bConnect = true;
			strConnectSta = this.getResources().getString(R.string.connect);
			strCan = ToolClass.writeStrSys(mCanbusUser,mContext);
			ToolClass.WirteStrCan(strCan, strConnectSta,mContext);
		}
	}
	
	/**
	 * Rebroadcasts every non-empty frame as it arrives, even when the handshake gate below stops
	 * further handling.
	 */
	private void sendPduses(byte[] data){
		Intent sendpduses = new Intent("xy.auto.canbus.RX_DATA_CON");
		sendpduses.putExtra("KEY_RXDATA", data);
		mContext.sendBroadcast(sendpduses);
	}
	
	/**
	 * Order matters: broadcast first, then connection status, then the handshake gate. Only after
	 * that do the feature handlers, the update and key-study hooks, and the per-user dispatch run.
	 */
	private void canbusRxCmd() {
				
		if (pduses != null && pduses.length > 0) {
			sendPduses(pduses);
			canbusIsConnect();
			
			// The handshake is tried only when GST_forcible_Dis is not 1, GST_Dis is 0, the user
			// id is in the 1001001 to 1999998 range, and the kbs setting is in the 19001001 to
			// 19999998 range. Once it succeeds, GST_Riase_flag stays true and the handshake is not
			// tried again.
			if(GST_forcible_Dis!=1)
			{
				if(GST_Dis==0)
				{
					if(mCanbusUser>1001000 && mCanbusUser<1999999 && !GST_Riase_flag )
					{
						int isKbsUser = ToolClass.getKbsCansetValue();
						if(isKbsUser>19001000 && isKbsUser<19999999)
						{
							
							GST_Riase_flag=HandshakeAck.GST_HANDSHAKE(GST_bandrate, pduses, mContext);
							// A failed handshake drops this frame from all further handling. Only
							// the broadcast and the connection status have already happened.
							if(!GST_Riase_flag){
								return;
							}								
						}
					}
				} 					
			}
			
			// These feature handlers all receive every frame together with the user id. Each one
			// decides for itself whether the frame applies to it.
			if (mCanbusdoor != null) {
				mCanbusdoor.RxData(pduses, mCanbusUser);
			}
			if (mCanbusAlarm_Bullet_Box != null) {
				mCanbusAlarm_Bullet_Box.RxData(pduses, mCanbusUser);
			}
			if (mCanbusAircon != null) {
				mCanbusAircon.RxData(pduses, mCanbusUser,bAirconNodis);
			}
			if (mCanbusKey != null) {
				mCanbusKey.RxKey(pduses, mCanbusUser);
			}
			if (mCanbusRadar != null) {
				mCanbusRadar.Rxdata(pduses, mCanbusUser);
			}
			if (mCanbus360 != null) {
				mCanbus360.RxData(pduses, mCanbusUser);
			}
			if (mCanbusBack != null) {
				mCanbusBack.Rxdata(pduses, mCanbusUser);
			}
			if (mCanbusRight != null) {
				mCanbusRight.RxData(pduses, mCanbusUser);
			}
			if (mCanbusLight != null) {
				mCanbusLight.RxLight(pduses, mCanbusUser);
			}
			if(uninstallCanbus.getInstance()!=null)
			{
				int boxCompany=uninstallCanbus.getInstance().getCanBusBoxCompany();
				// Box company 2 checks for an update only on frames whose second byte is 0x69.
				// Company 5 passes every frame.
				if(boxCompany==2)
				{
					if(pduses[1]==0x69)	
					{
						uninstallCanbus.getInstance().update_check_raise(pduses);	
					}
				}
				else if(boxCompany==5)
				{
					uninstallCanbus.getInstance().update_check_luzheng(pduses);	
				}
				
			}
			
			// Key-study data is passed on only while a study session is active, so normal frames
			// do not reach it otherwise.
			if(CanbusKeyStudy.getInstance()!=null && CanbusKeyStudy.getInstance().isStudingKey())
			{
				CanbusKeyStudy.getInstance().RxData(pduses,mCanbusUser);
			}
			
			// Hex text of the current frame, rebuilt on every frame.
			strData = ToolClass.bytesToHexString(pduses);

			// Ids not listed fall to default and get only the feature handlers above. Some cases
			// call two handlers, and they run in the order written.
			switch (mCanbusUser) {
			case 1001001:
			case 1041001:
			case 1041002:
			case 1041003:
			case 1041004:
			case 1041005:
			case 1043001:
			case 1043002:
			case 1043003:
			case 1043005:
			case 1043006:
			case 1043007:
			case 1043008:
			case 1043009:
			case 2001001:
			case 4001001:
			case 5001001:
			case 7020001:
			case 7020002:
			case 7027001:
			case 7038001:
			case 21001001:
				dasAutoDis();
				break;
			case 1001002:
			case 1001003:
			case 4001002:
			case 4001003:
			case 5001002:
			case 5001003:
			case 7028001:
				golfDis();
				break;
			case 1002001:
			case 1002002:
			case 1002003:
			case 1002004:
			case 1002005:
			case 1002006:
			case 1002009:
			case 1002010:
			case 1002011:
			case 1002017:
			case 2002001:
			case 4002001:
			case 4002002:
			case 4002003:
			case 4002004:
			case 5002001:
			case 5002002:
			case 5002003:
			case 5002004:
			case 21002001:
				toyotaDis();
				break;
			case 1002007:
			case 7026001:
			case 7026002:
			case 7026003:
				Raise_13_Crown(pduses);
				break;
			case 1002012:
			case 1002013:
			case 1002014:
			case 1002015:
				Raise_17_Lexus_NX200_Dis(pduses);
				break;
			case 1003004:
			case 1003015:
				cimaDis();
				break;
			case 1003005:
			case 1003006:
				Raise_Nissan_TianLai(pduses);
				break;
			case 1003009:
			case 1003016:
			case 1003019:
				Raise_20_Sylphy_Rx(pduses);
				break;
			case 1003010:
				Raise_16_X_TRAIL();
				break;
			case 1004001:
			case 1004002:
			case 5004001:
			case 5004002:
			case 7021001:
				hondaDis();
				break;
			case 1004003:
			case 5004003:
				hondaLCrvDis();
				break;
			case 1004004:
			case 1004005:
			case 4004002:
			case 4004008:
			case 5004004:
			case 5004007:
				// hondaDis runs before the CR-V specific handler for these ids.
				hondaDis();
				hondaHCrvDis();
				break;
			case 1004006:
			case 1004008:
			case 1004009:
			case 1004014:
			case 1004017:
				civic16Dis();
				break;
			case 1004007:
				hondaDis();
				RaiseCrosstourDis();
				break;
			case 1004010:
			case 1004011:
			case 1004012:
			case 1004013:
			case 1004015:
			case 1004016:
			case 1004019:
			case 1004020:
				RaiseCrosstourDis();
				break;
			case 1004018:
				honda_avancier(pduses);
				break;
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
			case 2005001:
			case 5005001:
			case 5005002:
			case 21005001:
				focusDis();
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
				hyudnaiDis();
				break;           
			case 1007001:
			case 1007002:
			case 1007003:
			case 1007004:
			case 1007005:
			case 1007006:
			case 1007007:
			case 1007008:
			case 1007009:
			case 1007010:
			case 1007011:
			case 1007012:
			case 1007013:
			case 1007014:
			case 1007015:
			case 1007017:
			case 1007019:
			case 1007020:
			case 1007021:
			case 1007022:
			case 1007023:
			case 1007024:
			case 1007025:
			case 1007026:
			case 1007027:
			case 1007028:
			case 1007029:
			case 1007030: 
			case 1007031: 
			case 1007032: 
			case 1007033: 
			case 1007034: 
			case 1007035: 
			case 1007036: 
			case 1007037: 
			case 1007038: 
				Raise_18_Angkway();
				break;
			case 1008001:
			case 1008002:
			case 1008003:
			case 1008004:
			case 1008005:
			case 1008006:
			case 1008007:
			case 1008008:
			case 1008009:
			case 1008010:
			case 1008011:
				elyseeDis();
				// Both handlers get the frame; the Peugeot one also gets the user id.
				peugeotDis(mCanbusUser);
				break;
			case 1009001:
			case 1009002:
			case 1009003:
			case 1009004:
			case 1009005:
			case 1009006:
			case 1009007:
			case 1009008:
			case 1009009:
			case 1009010:
			case 1009011:
			case 1009012:
			case 1009013:
				ziyouguangDis();
				break;
			case 1010004:
			case 1010005:
			case 1010006:
			case 1010007:
			case 1010008:
			case 1010009:
			case 1010010:
			case 1010011:
			case 1010012:
			case 1010013:
			case 1010014:
			case 1010015:
				raise_mazida_dis(pduses);
				break;
			case 1011001:
			case 1011002:
			case 1011003:
			case 1011004:	
			case 1011005:	
			case 1011006:
			case 1011007:
			case 1011008:
			case 1011009:
			case 1011010:
			case 1011011:
			case 1011012:
			case 1011013:
			case 1011014:
			case 1011015:
			case 1011016:
			case 1011017:	
			case 1011018:	
			case 1011019:	
			case 1011020:
			case 1011021:	
			case 1011024:	
			case 1011025:	
			case 3023001:
			case 3023003:
			case 3023004:	
			case 4012001:
			case 4012002:
			case 4012003:
			case 4012004:
			case 4012005:
			case 5011001:
			case 6011001:
			case 7019001:
				gs4Dis();
				break;
			case 1012006:
			case 1012012:
				Raise_EC180();
				break;
			case 1012008:
				Raise_19_EC5(pduses);
				break;
			case 1012009:
			case 1012010:
				Raise_Beiqi_S7();
				break;
			case 1013002:
			case 1013003:
			case 1013004:
			case 1013006:
			case 1013007:
			case 1013008:
			case 1013009:
			case 1013011:
			case 1013012:
			case 1013013:
			case 1013014:
			case 1013015:
			case 1013016:
			case 1013017:
			case 1013029:
			case 1013031:
				Raise_rongweiEI5();
				break;
			case 1013005:
				Raise_Roewe_RX3();
				break;
			case 1013010:
				Raise_19_MGHS_SendData();
				break;
			case 1013020:
			case 1013021:
			case 1013022:
			case 1013023:
			case 1013024:
			case 1013025:
			case 1013026:
			case 7004002:
				Raise_19MAXUS_G50_360();
				break;
			case 1013028:
				Raise_PoChun_530(pduses);
				break;
			case 1015001:
			case 1015002:
			case 1015003:
			case 1015004:
			case 1015005:
			case 1015006:
			case 1015007:
			case 1015008:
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
			case 7007002:
				Raise_ChangAn_18DT();
				break;
			case 1016002:
			case 1016003:
			case 1016004:
				Raise_Tiggo7Dis();
				break;	
			case 1016005:
			case 1016006:
			case 1016007:
			case 1016008:
			case 1016010:
			case 1016011:
			case 1016012:
			case 1016013:
			case 1016014:
			case 1016015:
			case 1016016:
			case 1016017:
				Raise_18_Arize_GX();
				break;
			case 1016009:
				Raise_18_JT_X70();
				break;
			case 1017002:
			case 1017012:
			case 1017020:
			case 1017021:
			case 1017022:
			case 1017023:
			case 7006004:
				Raise_SUV_X5Dis();
				break;
			case 1017003:
			case 1017004:
				nissanQcDis();
				break;
			case 1017024:
				Raise_19_AX7();
				break;
			case 1017090:
				Raise_DF_Ax7_18_360();
				break;
			case 1018001:
			case 1018003:
			case 1018004:
			case 1018005:
			case 1018007:
			case 1018008:
			case 1018009:
			case 1018010:	
			case 1018011:	
			case 1018012:	
			case 1018013:
			case 1018014:
			case 1018015:
				Raise_18_Koleo_High(pduses);
				break;
			case 1018006:	
				Raise_18_Koleo_High_Two_Data();
				break;
			case 1019001:
			case 1019005:
				Raise_Haima_M5();
				break;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020009:
			case 1020010:
			case 1020011:
			case 1020012:
			case 1020013:
			case 1020014:
			case 1020015:
			case 1020016:
			case 1020017:
			case 1020018:
			case 1020019:
			case 1020020:
			case 1020021:
			case 1020022:
			case 1020023:
			case 1020024:
			case 7003001:
				Raise_18Haval_H6();
				break;
			case 1021001:
			case 1021002:
			case 1021003:
			case 1021004:
			case 1021005:
			case 1021006:
				Raise_HT_x50(pduses);
				break;
			case 1023004:
			case 1023009:
			case 1023010:
			case 1023020:
				Raise_NewVision_X1();
				// These four ids run all four Geely handlers in sequence on each frame.
				Raise_19_20NewVision_X3();
				Raise_Geely_Tire();
				Raise_geely_Info();
				break;
			case 1023005:
			case 1023007:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023022:
				Raise_NewVision_X1();
				break;
			case 1023008:
				Raise_16_20BoYue();
				break;
			case 1023016:
				Raise_19_EmgrandGL_Hybrid();
				Raise_geely_Info();
				break;
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
			case 1023028:
				Raise_19_20NewVision_X3();
				Raise_geely_Info();
				break;
			case 1024001:
			case 1024002:
			case 1024003:
			case 1024004:
			case 1024005:
			case 1024006:
			case 1024007:
			case 1024008:
			case 1024009:
			case 1046001:
			case 1046002:
				zotyeDis();
				break;
			case 1025001:
				lifanDis();
				break;
			case 1026001:
			case 1026002:
			case 1026003:
			case 1026004:	
			case 1026005:
			case 1026006:
			case 1026007:
			case 5015001:
			case 7001001:
				jacDis(pduses);
				break;
			case 1027002:
				Raise_bisuT3();
				break;
			case 1028001:
			case 6016001:
				dongnanDX7Dis();
				break;
			case 1028002:
				dongnan_19_DX5_Dis();
				break;
			case 1032001:
				Raise_14_16_NaZhijie6();
				break;
			case 1033001:
				Raise_Landwind_Happy(pduses);
				break;
			case 1036001:
				Raise_SWM_G01();
				break;
			case 1037001:
				Raise_JRYG_M2();
				break;
			case 1038001:
			case 1038003:
				raise_18_lacrosse();
				Raise_18_Angkway();
				break;
			case 1039001:
			case 1039002:
				Raise_19_YiZhi_EV3();
				break;
			case 1042003:
			case 1042004:
			case 1042007:
				Raise_Fiat_Doblo(pduses);
				break;
			case 1044001:
				Raise_Volvo_Data();
				break;
			case 2001002:
				Xp_DasAuto_MQB();
				break;
			case 2003001:
			case 2003002:
			case 4003006:
			case 21003001:
			case 21003002:	
				teanaDis();
				break;
			case 2003003:	
			case 21003003:
				Xp_Nissan_QiJun();
				break;
			case 2004001:	
			case 21004001:	
				Xp_Honda_series();
				hondaDis();
				break;
			case 2005002:	
			case 21005002:	
				Xinpu_Ford_Series();
				break;
			case 2005003:
			case 21005003:	
				Xp_19_Fox();
				break;
			case 2006001:	
			case 5006001:	
			case 5006002:	
			case 5006003:	
			case 5006004:	
			case 6006001:
			case 21006001:	
				xinpuHyDis();
				break;
			case 2007002:	
			case 2007003:	
			case 2007004:	
			case 2007005:	
				Xp_16_MalibuXL_L();
				break;
			case 2008001:
			case 5009001:
			case 7022001:
			case 13001001:
			case 21008001: 
				jeepDis();
				break;
			case 2008002:	
			case 21008002:	
				XpJeepZyxDis();
				break;
			case 2008003:
			case 2008004:
			case 21008003:
			case 21008004:
				xpCherokeeDis();
				break;
			case 2010002:
			case 21010002:
				XpMazidaThirldyDis();
				break;
			case 2010004:
			case 21010004:
				Xp_Mazda_6(pduses);
				break;
			case 2011001:	
			case 21011001:	
				Xp_Pajero_InformationDis();
				Xp_PajeroDis();
				break;
			case 2011002:
			case 2011003:	
			case 7011001:	
			case 21011002:	
			case 21011003:	
				Xp_17Oulaide_Sound_Set();
				break;
			case 2011004:
				if(Xp_SanLing_Info.getInstance()!=null)
				{
					Xp_SanLing_Info.getInstance().rxData(pduses);
				}
				break;
			case 2013001:	
			case 21013001:	
				Xp_Renault_Dacia();
				break;
			case 2013002:
			case 14012001:
			case 21013002:
				Xp_Megana3(pduses);
				break;
			case 2015001:
			case 21015001:
				Xp_13_Gmc(pduses);
				break;
			case 2016001:	
			case 21016001:	
				Xinpu_FYT();				
				break;
			case 2016002:	
			case 2016003:
			case 21016002:	
				Xinpu_FYT_AEGEA();
				break;
			case 2017001:	
			case 21017001:	
				Xinpu_Peugeot_Series(pduses);
				break;
			case 2017002:	
			case 21017002:	
				Xp_Peugeot_206(pduses);
				break;
			case 2018001:	
			case 2018002:
			case 21018001:	
			case 21018002:	
				Xp_Subaru(pduses);
				break;
			case 3001001:
			case 4001004:
			case 7020003:
			case 7020004:
			case 7038002:
			case 14013001:
				touregAirconSetDis(mCanbusUser);
				break;
			case 3001002:
			case 3010003:
				Hiworld_DasAuto_Dis();
				break;
			case 3001003:
			case 3001004:
				HiworldGolfDis(pduses);
				break;	
			case 3002001:
			case 3002002:
			case 3002003:
			case 3002005:
				HiworldToyotaDis();
				break;
			case 3002004:
				Hiworld_overbearing_18();
				break;
			case 3002006: 
				hiworldCrownDis(pduses);
				break;		
			case 3002007:
			case 3002008:
			case 3002010: 
				hiworldCrown_No_Radio_Dis(pduses);
				break;
			case 3002009:
				hiworld_Reiz_2008_CD_Dis(pduses);
				HiworldToyotaDis();
				break;
			case 3003001:
			case 3003006:
				hiworldNissanDis();
				break;
			case 3003010:
			case 3003011:
				hiworldNissanTeanaDis();
				break;	
			case 3004001:
			case 3004004:
			case 3004005:
			case 3004006:
			case 3004009:
			case 3004010:
			case 3004013:
				Hiworld_Honda_Dis();
				break;
			case 3004002:
				Hiworld_Accord_Dis();
				break;
			case 3004003:
				Hiworld_Honda_CRVDis();
				break;
			case 3004007:
				Hiworld_lads();
				break;
			case 3004008:
				hiworld_Honda_Oil_Dis();
				break;
			case 3004011:
			case 3004012:
			case 6004007:
				Hiworld_Accord_9_Dis();
				break;
			case 3005002:
				hiworldNewMondeoDis();
				break;	
			case 3005003:
			case 3011011:
				HiworldFocusDis();
				break;
			case 3005004:
				Hiworld_Fiesta();
				break;	
			case 3005005:
			case 3005006:
			case 3005007:
			case 3005008:
			case 3005009:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003: 
				// Only 7-byte frames with 0x68 in byte 3 update the unit. Bit 0x10 of byte 5 sets
				// tempUnit to true and a clear bit sets it to false. Other frames keep the last
				// value. The display handler runs for every frame either way.
				if(pduses.length == 7 && (pduses[3] & 0xFF) == 0x68) {
					tempUnit = (pduses[5] & 0x10)==0x10 ? true : false;
				}
				hiworldFordDisplay();
				break;
			case 3006001:
			case 3006002:
			case 3006003:
			case 3006005:
			case 3006013:
				Hiworld_HY_Ix35();
				break;
			case 3007001:
			case 3007002:
			case 3007003:
			case 3007004:
			case 3007005:
			case 3007006:
			case 3007007:
			case 3007008:
			case 3007009:
			case 3007010:
			case 3007011:
			case 3007012:
				HiworldGenernalDis();
				break;
			case 3008001:
			case 3008002:
			case 3008003:
			case 3008004:
			case 3008005:
			case 3008006:
			case 3008007:
			case 3008008:
			case 3008009:
			case 3008010:
			case 3008011:
			case 3008012:
			case 3008013:
			case 3008014:
				HiworldPeugeotDis();
				break;
			case 3009001:
				hiworldJeepZyxDis();
				break;
			case 3009002:
			case 3009003:
				Hiworld_Compass_17_Dis();
				break;
			case 3009004:
				hiworldJeepZygDis();
				break;
			case 3011001:
			case 3011002:
			case 3011003:
			case 3011004:
			case 3011005:
			case 3011006:
			case 3011007:
			case 3011008:
			case 3011009:
			case 3011010:
			case 3011012:
				Hiworld_Mazda_CX_5();
				break;
			case 3012001:
			case 3012002:
			case 3012003:
			case 3012004:
			case 3012005:
			case 3012006:
			case 3012007:
			case 3012008:
				hiworldCheryDis();
				break;
			case 3012009:
			case 3012010:
				Hiworld_Jietu_X70();
				break;
			case 3013001:
				H6Dis();
				break;
			case 3013002:
			case 3013009:
				H6CoupeDis();
				break;	
			case 3013008:
			case 3013010:
				Hiworld_17_Harvard();
				break;
			case 3013011:
			case 3013012:
				Hiworld_19_HavalH6_Couple();
				break;
			case 3013014:
			case 3013015:
			case 3013016:
			case 3013017:
			case 3013018:
			case 3013019:
				hiworldHavalFullyDis();
				break;
			case 3014002:
				Hiworld_Aeolus_AX7();
				break;
			case 3014003:
				Hiworld_Aeolus_AX7_High_Dis();
				break;
			case 3014006:
				Hiworld_SUV_X5Dis();
				break;
			case 3014009:
				Hiworld_Rui_Qi6();
				break;
			case 3015005:
				Hiworld_Changan_X70a(pduses);
				break;
			case 3015006:
				Hiworld_ChangAn_YD();
				break;
			case 3015007:
			case 3015008:
			case 3015009:
			case 3015010:
			case 3015011:
			case 3015012:
			case 3015013:
				Hiworld_19_COS1();
				break;
			case 3016001:
				BJ20InfromationDis();
				break;
			case 3016004:
			case 7002001:
			case 7002002:
				HiworldMagicS6Dis();
				break;
			case 3017001:
				HiworldRoeweDis();
				break;
			case 3017002:
				HiworldMgGsDis();
				break;
			case 3017004:
			case 3017013:
				Hiworld_Mgzs();
				break;
			case 3017005:
			case 3017006:
			case 3017007:
			case 3017008:
			case 3017009:
			case 3017014:
			case 3017015:
				Hiworld_qjr_Roewe_RX5();
				break;
			case 3017016:
				hiworld_roewe_i6(pduses);
				break;
			case 3019005:
				Hiworld_18DUSTER(pduses);
				break;					
			case 3022001:
			case 3022002:
				HiworldRefineDis();
				break;
			case 3023006:
			case 3023007:
			case 3023008:
			case 3023009:
			case 3023010:
			case 3032001:
			case 3032002:
			case 3032003:
			case 3032004:
			case 3032005:
			case 3032006:
			case 3032007:
				hiworldFiatDis(pduses);
				break;
			case 3025001:
				Hiworld_Brilliance_V3();
				break;
			case 3028001:
				Hiworld_BMW_X1();
				break;
			case 3030001:
			case 3030002:
				Hiworld_19hexa(pduses);
				break;
			case 3031001:
				if(Hiworld_Kawed_Main.getInstance()!=null)
				{
					Hiworld_Kawed_Main.getInstance().initStateData(pduses);
				}
				break;
			case 3032008:
				Hiworld_Jeep_Fiat_500X_Dis();
				break;
			case 3033001:
				hiworld_Mahindra_dis();
				break;
			case 4003004:
			case 4003007:
				TeanaDis();
				break;
			case 4004001:
			case 4004005:
				hondaDis();
				break;
			case 4004003:
			case 4004006:
			case 5004005:
			case 5004011:
				hondaDis();
				accordLxDis();
				break;
			case 4004004:
				XbsAccordExlDis();
				break;
			case 4004007:
			case 4004010:
				XbsAccord16ExlDis();
				break;
			case 4004009:
			case 4004011:
				hondaDis();
				accordLxDis();
				break;
			case 4004012:
			case 4004013:
			case 22003001:
			case 22003002:
				Xbs_Accord_Eight(pduses);
				break;
			case 4005004:
			case 4005005:
				Xbs_Fox_12(pduses);
				break;
			case 4007001:
			case 4007002:
			case 4007003:
			case 5007001:
			case 5007002:
			case 5007003:
			case 5007005:
			case 5007006:
			case 5007007:
			case 6005001:
			case 6005002:
				excelleDis(mCanbusUser);
				break;
			case 4008001:
			case 4008002:
			case 4008003:
			case 4008004:
			case 4008005:
			case 4008006:
			case 4008007:
			case 4008008:
			case 4008009:
			case 4008010:
			case 4008011:
			case 4008013:
			case 4008014:
				XbsBiaozhiDis(mCanbusUser);
				break;
			case 4008012:
				Xbs_Elysee();
				XbsBiaozhiDis(mCanbusUser);
				break;
			case 4009001:
				jeepDis();
				break;
			case 4009002:
				XbsZyxDis();
				break;	
			case 4009003:
				Xbs_ZiyouguangCarsetDis();
				break;
			case 4011001:
			case 5010001:
				Xbs_AxelaDis(mCanbusUser);
				break;
			case 4013001:
			case 4013002:
				havalDis();
				break;
			case 4013005:
				havalh6Dis();
				break;
			case 4019001:
			case 4019002:
				Xbs_BYD_Song(pduses);
				break;
			case 5002005:
			case 5002006:
				Binarui_Lexus(pduses);
				break;	
			case 5003001:
			case 5003004:
			case 7015004:
			case 7015005:
				XinpuCimaDis();
				break;	
			case 5004006:
			case 5004012:
				accordExlDis();
				break;
			case 5004008:
			case 5004013:
			case 5004014:
				hondaDis();
				hondaCrv16Dis(pduses);
				break;
			case 5004009:
				accordExlDis();
				hondaDis();
				break;
			case 5004010:
				hondaDis();
				hondaOdysseyDis();
				break;
			case 5008001:
				biaozhiDis();
				break;
			case 5009002:
				XinpuZyxDis();
				break;
			case 5009003:
				XinpuZygDis();
				break;	
			case 5014001:
			case 5014002:
			case 5014003:
				changanCs75Dis();
				break;
			case 5017001:
			case 6014002:
			case 6014003:
				Xinpu_Haval_H8();
				break;
			case 5018001:
			case 5018002:
				xinpu_Concept_3(pduses);
				break;
			case 5021001:
				santafeDis();
				break;
			case 6001001:
			case 6001002:
			case 6001003:
			case 6001008:
			case 6001009:
				Bagoo_CROWN_RadioDis();
				break;
			case 6001006:
				DJ_Big_Fighter();
				break;
			case 6002001:
			case 6002002:
			case 6002003:
			case 6002004:
				Bagoo_Dj_TianLai(pduses);
				break;
			case 6004001:
			case 6004002:
			case 6004003:
				DjAccord7Dis();
				DjAccord7InfromationDis();
				break;
			case 6004005:
				Djft(pduses);
				break;
			case 6007001:
			case 8001001:
				Bagoo_Dj_BYD_S6Dis();
				break;
			case 6007004:
				Bagoo_Dj_BYD_M6();
				break;
			case 6008001:
				Bagoo_Dj_guanZhi5();
				break;
			case 6008002:
				Bagoo_Dj_guanZhi3();
				break;
			case 6009002:
				Bagoo_dj_Arrizd5_and_7();
				break;
			case 6010001:
				dj_changancs75();
				break;
			case 6013001:
				Bagoo_Pentium_B70(pduses);
				break;
			case 6013002:
				Bagoo_Pentium_B70_Low(pduses);
				break;
			case 6014001:
				DJ_Haval_H8_Data();
				break;
			case 6017001:
				Bagoo_New_Special();
				break;
			case 6018001:
			case 6018002:
			case 6018003:
			case 6018004:
			case 6018005:
			case 6018006:
				DJ_Roewe_I5(pduses);
				break;
			case 6019001:
			case 6021001:
			case 6022001:
			case 6024001:
				// Maps a 0 to 19 volume in byte 3 onto a 0 to 15 stream volume using 15/19, and
				// the int cast truncates the result. Example: 19 gives 15, and 10 gives 7.89,
				// which becomes 7. Only 6-byte frames with 0x27 in byte 1 are used.
				if((pduses.length == 6) && (pduses[1] & 0xFF) == 0x27)	{
					float setVol, realVol;
					float fVolScale= 15.0f/19.0f;
					
					setVol = pduses[3] & 0xFF;
					realVol = setVol * fVolScale;

					// audioManager is assigned only in canbusGetVol. Until that runs, these volume
					// frames are ignored.
					if(audioManager!= null)
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)realVol, 0);
				}
				break;
			case 6019002:
				
				// A 12-byte frame with 0x36 in byte 1 goes to the settings page only while it
				// exists. The same id also uses the volume mapping below.
				if((pduses.length == 12) && (pduses[1] & 0xFF) == 0x36 && (DJ_Dodge_JCUV_NoCD_Set.getInstance()!= null)){					
					DJ_Dodge_JCUV_NoCD_Set.getInstance().rxData(pduses);
				}				
				if((pduses.length == 6) && (pduses[1] & 0xFF) == 0x27)	{
					float setVol, realVol;
					float fVolScale= 15.0f/19.0f;
					
					setVol = pduses[3] & 0xFF;
					realVol = setVol * fVolScale;

					if(audioManager!= null)
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)realVol, 0);
				}
				break;
			case 7002008:
				OD_Beiqi_Eseries();
				Raise_EC180();
				break;
			case 7006002:
				OD_DongFeng_AX7(pduses);
				break;
			case 7007001:
			case 7009001:
				OD_ChangAn_YD_DT();
				break;
			case 7007003:
			case 7007004:
				od_18_Alsvin_dis();
				break;
			case 7008001:
				OD_HantengX5(pduses);
				break;
			case 7010001:
			case 7010002:
				OD_Landwind_Happy(pduses);
				break;
			case 7012002:
				if(OD_Zotye_E200_CarInfo.getInstance()!=null)
				{
					OD_Zotye_E200_CarInfo.getInstance().initStateData(pduses);
				}
				break;
			case 7013001:	
			case 9001001:	
			case 9001005:	
			case 9001008:	
			case 9001009:	
				HCY_BYD_surui(pduses);
				break;
			case 7014001:
				OD_BWM_3();
				break;
			case 7014002:	
			case 7014003:	
				OD_BWM_Nbt_Evo();
				break;
			case 7014004:
				OD_14_20_BWM_MINIDis();
				break;
			case 7015002:
				OD_Nissan_Quest(pduses);
				break;
			case 7015003:
				OD_Nissan_Touro_Data();
				break;
			case 7016001:
				OD_Opel(pduses);
				break;
			case 7017001:
				OD_Na_Zhijie();
				break;
			case 7024001:
				OD_TUNLAND();
				break;
			case 7025001:
				OD_DN_A5();
				break;
			case 7025002:
				od_dongnanDX7Dis();
				break;
			case 7025003:
				od_dongnanV5Dis();
				break;
			case 7028002:
			case 14002001:
				LZ_Porsche_Cayenne();
				break;
			case 7031001:
				OD_18_China_V6_Data();
				break;
			case 7032001:
				OD_12_17_Chevrolet_Capaci_Data();
				break;
			case 7033001:
				OD_HongQi_H7_Data();
				break;
			case 7034001:
				OD_15_18_ZhiDou_D2_Data();
				break;
			case 7035001:
				OD_20_WeiChai_U70_Data();
				break;
			case 7037001:
				OD_21_Ford_TransitDis();
				break;
			case 8001003:
				RSW_BYD_Series(pduses);
				break;
			case 10001002:
			case 22001001:
				BaoSJ_Ford_Explorer();
				break;
			case 10002001:
				Hechi_Roewe();
				break;	
			case 14001001:
			case 21020001:
				Luzheng_BaoMa_X1(pduses);
				break;
			case 14001002:
			case 14001003:
			case 21020002:
			case 21020003:
				Luzheng_BaoMa_E53(pduses);
				break;
			case 14005001:
				Luzheng_TATA(pduses);
				break;
			case 14006001:
				Luzheng_Platinum_Core(pduses);
				break;
			case 14007001:
			case 14007002:
			case 14007003:
			case 14007004:
			case 14007005:
				if(LuzhengToyotaMain.getInstance()!=null)
				{
					LuzhengToyotaMain.getInstance().initDataState(pduses);
				}
				break;
			case 14008001:
				luzhengMaseratiDis();
				break;
			case 14009001:
				luzheng_MustangDis();
				break;
			case 14010001:
				Luzheng_Opel_Andra_Data();
				break;		
			case 14011001:
				Luzheng_Subaru_Tribeca_Data();
				break;		
			case 16001001:
				NfckArrizdDis();
				break;
			case 17001001:
				Lh_MazDa();
				break;
			case 18001001:
				BagooCmlAx7Dis();
				break;
			case 20001001:
				Hua_Wei_General();
				break;
			case 20001002:
			case 20001003:
			case 20001004:
				// Byte 1 selects the frame type: 0x10 is stream data for the ring buffer, 0x11 is
				// a display packet, and 0x02 sends two key events.
				int info_state = pduses[1] & 0xFF;
				if (info_state == 0x10)
				{
					// Copies the frame into the ring buffer at m_iWritePos. If it does not fit
					// before the end, the rest wraps to index 0. Example: with a 100-byte buffer,
					// write position 95 and a 10-byte frame, 5 bytes go to 95 to 99, 5 go to 0 to
					// 4, and the position becomes 5.
					if(pduses.length <=(m_ReceiveBuf.length-m_iWritePos))
					{
						System.arraycopy(pduses, 0, m_ReceiveBuf, m_iWritePos, pduses.length);
						m_iWritePos += pduses.length;
					}
					else
					{
						System.arraycopy(pduses, 0, m_ReceiveBuf, m_iWritePos, m_ReceiveBuf.length - m_iWritePos);
						System.arraycopy(pduses, m_ReceiveBuf.length - m_iWritePos, m_ReceiveBuf, 0, pduses.length - (m_ReceiveBuf.length - m_iWritePos));
						m_iWritePos = pduses.length - (m_ReceiveBuf.length - m_iWritePos);
					}
					// Resets the position when a copy ends exactly at the buffer end, so the
					// position always stays below the buffer length.
					if(m_iWritePos >=  m_ReceiveBuf.length)
						m_iWritePos = 0;
					// notify must be called while holding the lock on m_ReceiveBuf. It wakes one
					// thread waiting on that buffer.
					synchronized (m_ReceiveBuf)
					{
						m_ReceiveBuf.notify();
					}
				}
				else if (info_state == 0x11)
				{
					if (mDisplayView != null)
						mDisplayView.ParseDataPack(pduses);
				}
				else if (info_state == 0x02)
				{
					// Key 0x07 is sent before key 0x01, each with value 0x01.
					if (mDisplayView != null)
						mDisplayView.OnCanKey((byte)0x02,(byte)0x07,(byte)0x01);
					
					if (mDisplayView != null)
						mDisplayView.OnCanKey((byte)0x02,(byte)0x01,(byte)0x01);
				}
				break;
			case 20002001:
				Xfy_Nissan_Way();
				break;
			case 20008001:
				CanbusTruck360.rxData(mContext,pduses);
				break;	
			case 22002001:
				Coach_Fei_Yue(pduses);
				break;
			case 22004001:
			case 22004004:
				Baosj_Nissan_TianLai_Data();
				break;
			case 22004002:
				Baosj_Nissan_TianLai_Duke_Data();
				break;
			case 22004003:
			case 22005001:
			case 22005002:
				BaoSJ_12_CROWN();
				break;
			case 23001001:
				TD_05_07LAND_CRUISERDIS();
				break;
			default:
				break;
			}
		}
	}
}

package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.garviria.canbus.gm.CanbusBaseView;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.truck360.CanbusTruck360;
import com.garviria.set.CrashHandler;
import com.garviria.utils.DataUtils;
import java.util.Calendar;
import java.util.List;

public class CanbusService extends Service {

	public static byte[] pduses = null;
	public static byte[] family_pduses = null;
	public static boolean isBackStatus = false;

	public static int sound_music = 0;
	public static int mute_state = 0;
	public static int btStatus;

	public static int[] songInfo = new int[3];
	public static String songName;

	private int hour;
	private int min;
	private int sec;

	public static int mCanbusUser = 0xFFFF;
	public static boolean acconoffflag = true;

	private CanbusAlarm_Bullet_Box mCanbusAlarm_Bullet_Box;

	private CanbusKey mCanbusKey = null;
	private CanbusRx mCanbusRx = null;
	private CanbusDoor mCanbusdoor = null;
	private SharedPreferences mSharedPreferences = null;
	private Context mContext = null;
	private CanbusAircon mCanbusAircon = null;
	private CanbusRadar mCanbusRadar = null;
	private CanbusLight mCanbusLight = null;
	private CanbusGps mCanbusGps = null;
	private Canbus360 mCanbus360 = null;
	private CanbusAirconPopWindow mCanbusAirconPopWindow = null;
	private CanbusParams mCanbusParams = null;
	private CanbusRight mCanbusRight = null;
	private CanbusRxTime mCanbusRxTime = null;
	private CanbusVoiceControl mCanbusVoiceControl = null;
	
	private CrashHandler 	mCrashHandler = null;
	private CanbusSerial mCanbusSerial = null;
	private CanbusBack mCanbusBack = null;
	
	private int reinitcnt = 0;
	private SystemTTS systemTTS = null;

	private String radioflag1 = "com.acloud.stub.localradio";
	private String radioflag = "com.android.fmradio";
	private String musicflag = "com.acloud.stub.localmusic";

	private CanbusBaseView mDisplayView = null;

	public byte[] m_ReceiveBuf = null;
	private Handler m_hHandler;

	public int m_iWritePos = 0;
	public int m_iReadPos = 0;
	public final int REV_BUF_LEN = 1024;
	public static String strinfo[];
	private int cdstatus = 0;
	private int pre_cdstatus = 0;

	public static int initflagpan = 0;
	private static boolean Canbus_aidl_flag = false;

	public static boolean Arm2_back_finsh = false;

	public static int currentTime = 0;

	public static int updata360flag = 0;
	public static int updata360Airconflag = 0;

	double lat = 0.0;
	double lon = 0.0;

	// Decodes the run-length encoded image frames from the receive ring buffer
	public Runnable AnalyzeRunnable = new Runnable() {
		@Override
		public void run() {
			int iDecPos = 0;
			int len = 0;
			int cnt = 0;
			int chksum = 0;
			boolean bSame = false;
			boolean b1st = false;
			boolean b2nd = false;
			boolean b1 = false;
			int num = 0;
			boolean bEnd = false;
			int DecodeIndex = 0;
			while (true) {
				synchronized (m_ReceiveBuf) {
					try {
						m_ReceiveBuf.wait();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (mDisplayView != null && mDisplayView.m_ImgDataBuf != null) {
					while (m_iReadPos != m_iWritePos) {
						int data = m_ReceiveBuf[m_iReadPos] & 0xff;
						initflagpan = 1;
						switch (DecodeIndex) {
						case 0:
							if (data == 0x2e) {
								DecodeIndex = 1;
							}
							break;
						case 1:
							if (data == 0x10) {
								DecodeIndex = 2;
								chksum = data;
							} else {
								DecodeIndex = 0;
							}
							break;
						case 2:
							len = data;
							DecodeIndex = 3;
							chksum += data;
							break;
						case 3:
							len--;
							chksum += data;
							if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
								if (data == 0x81) {
									iDecPos = 1216;
									cnt = 0;
									b1 = true;
								} else if (data == 0x01) {
									iDecPos = 0;
									cnt = 0;
									b1 = false;
								}
							} else if (mCanbusUser == 20001003 && data == 0x01) {
								iDecPos = 0;
								num = 0;
								cnt = 0;
							}
							DecodeIndex = 4;
							break;
						case 4:
							chksum += data;
							if (cnt == 0) {
								if (data == 0) {
									DecodeIndex = 5;
									if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
										if (b1) {
											b2nd = true;
										} else {
											b1st = true;
											b2nd = false;
										}
									} else if (mCanbusUser == 20001003) {
										bEnd = true;
									}
								} else {
									cnt = data & 0x7f;
									bSame = (data & 0x80) == 0;
								}
							} else if (mCanbusUser == 20001002 || mCanbusUser == 20001004) {
								if (bSame) {
									if (iDecPos + cnt >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									while (cnt != 0) {
										mDisplayView.m_ImgDataBuf[iDecPos++] = data;
										cnt--;
									}
								} else {
									if (iDecPos >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									mDisplayView.m_ImgDataBuf[iDecPos++] = data;
									cnt--;
								}
							} else if (mCanbusUser == 20001003) {
								if (bSame) {
									int padding = 3 * ((num + cnt) / 25);
									if (iDecPos + cnt + padding >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									while (cnt != 0) {
										mDisplayView.m_ImgDataBuf[iDecPos++] = data;
										num++;
										// every 25 pixels are followed by 3 padding pixels
										if (num == 25) {
											for (int ii = 0; ii < 3; ii++) {
												mDisplayView.m_ImgDataBuf[iDecPos++] = 0;
											}
											num = 0;
										}
										cnt--;
									}
								} else {
									int padding = (num + 1 == 25) ? 3 : 0;
									if (iDecPos + padding >= mDisplayView.BMPBUF_LEN) {
										DecodeIndex = 0;
										break;
									}
									mDisplayView.m_ImgDataBuf[iDecPos++] = data;
									num++;
									if (num == 25) {
										for (int ii = 0; ii < 3; ii++) {
											mDisplayView.m_ImgDataBuf[iDecPos++] = 0;
										}
										num = 0;
									}
									cnt--;
								}
							}
							if (--len == 0) {
								DecodeIndex = 5;
							}
							break;
						case 5:
							chksum = (chksum ^ 0xff) & 0xff;
							if (chksum == (data & 0xff)) {
								if (b1st && b2nd || bEnd) {
									boolean bValid = false;
									for (int i = 0; i < mDisplayView.BMPBUF_LEN; i++) {
										if (mDisplayView.m_ImgDataBuf[i] != 0) {
											bValid = true;
											break;
										}
									}
									if (bValid) {
										m_hHandler.sendEmptyMessage(1);
										b2nd = false;
										b1st = false;
										bEnd = false;
									}
								}
							} else {
								b2nd = false;
								b1st = false;
								bEnd = false;
							}
							DecodeIndex = 0;
							break;
						default:
							break;
						}
						m_iReadPos = (m_iReadPos + 1) % REV_BUF_LEN;
					}
				}
			}
		}
	};

	private Runnable cleck_Arm2_back_finsh = new Runnable() {
		@Override
		public void run() {
			Arm2_back_finsh = true;
			if (cleck_Arm2_back_finsh != null) {
				checkHandler.removeCallbacks(cleck_Arm2_back_finsh);
			}
		}
	};

	private Runnable onCreate_postdelay = new Runnable() {
		@Override
		public void run() {
			
			
			mCanbusKey = new CanbusKey(mContext);
			mCanbusRx = new CanbusRx(mContext);
			mCanbusdoor = new CanbusDoor(mContext);
			mCanbusAlarm_Bullet_Box = new CanbusAlarm_Bullet_Box(mContext);
			mCanbusAircon = new CanbusAircon(mContext);
			mCanbusRadar = new CanbusRadar(mContext);

			mCanbusSerial = new CanbusSerial(mContext, mCanbusUser);
			
			mCanbusBack = new CanbusBack(mContext,mCanbusUser);
			
			mCanbusLight = new CanbusLight(mContext);
			
			mCanbusGps = new CanbusGps(mContext);
			
			mCanbusRight = new CanbusRight(mContext,mCanbusUser);
			mCanbus360 = new Canbus360(mContext, mCanbusUser);
			mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
			
			mCanbusVoiceControl = new CanbusVoiceControl(mContext, mCanbusUser);
			
			mCanbusParams = new CanbusParams(mContext);
			
			mCrashHandler = CrashHandler.getInstance();
			Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
			
			canbusBackApp();
			
			checkSelectCanType();
			sendCanbusUserData();
			sendInitTimeBroad(0);
			checkHandler.postDelayed(checkrunnable, 5000);
			mCanbusRx.sendCanbusAck(mCanbusUser);

			registerReceiver();
			getLocation();

			DataUtils.getInstance().setDataInterface(new DataUtils.DataInterface() {
				@Override
				public void onData(int id, byte[] bytes) {
					switch (id){
						case 1:{
							pduses = bytes;

							canbusRxCmd();

							xbsRxData(bytes,mCanbusUser);
							CanbusDebugPopWindow.getInstance(mContext).rxData(pduses);
						}break;
						default:
							break;
					}
				}
			});

			if (onCreate_postdelay != null) {
				checkHandler.removeCallbacks(onCreate_postdelay);
			}
		}
	};

	private static int mshowcnt = 0;
	
	private Handler checkHandler = new Handler();

	private Runnable checkrunnable = new Runnable() {
		public void run() {
			if (!checkIsGarviRiaOs()) {
				if (mshowcnt > 0) {
					mshowcnt -= 1;
					checkHandler.postDelayed(checkrunnable, 5000);
				}
			}
		}
	};
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals("canbus.intent.action.change")) {
				checkSelectCanType();
				sendInitTimeBroad(0);
				initRam();
			} else if (action.equals("canbus.intent.action.msg")) {
				pduses = (byte[]) intent.getExtras().get("canbus_data");
				if (!Canbus_aidl_flag) {

					CanbusDebugPopWindow.getInstance(mContext).rxData(pduses);
					canbusRxCmd();
				}
			} else if (action.equals("xy.notify.app.runstate")) {
				updata360flag = intent.getIntExtra("runstate", 0x00);
				if (updata360flag == 1) {
					updata360Airconflag = 1;
					handler.postDelayed(QueryRunnable1, 200);
					if (mCanbusAirconPopWindow != null) {
						mCanbusAirconPopWindow.closeAirconlPane();
					}
				} else {
					updata360Airconflag = 0;
					handler.removeCallbacks(QueryRunnable1);
					if (mCanbusAirconPopWindow == null) {
						mCanbusAirconPopWindow = new CanbusAirconPopWindow(
								mContext);
					} else {
						mCanbusAirconPopWindow.reInit();
					}
				}
			} else if (action.equals("android.version.download")) {
				isVersionUpdate();
			} else if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
				canbusGetVol(false);
			} else if (action.equals("android.intent.action.TIME_TICK")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			} else if (action.equals("xy.android.settimechange")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			}
			else if (action.equals("android.intent.action.TIME_SET")) {
				if (mCanbusRxTime == null) {
					mCanbusRxTime = new CanbusRxTime(mContext);
				}
				mCanbusRxTime.RxTime(mCanbusUser);
			}

			else if (action
					.equals("xy.notify.cur.mediasource")) {
				String mediaPkgName = intent.getStringExtra("mediaSourcepkg");
				if (mediaPkgName != null) {
					try {
						if (!mediaPkgName.isEmpty()
								&& !mediaPkgName.equals("")) {
							if (mCanbusRx != null) {
								mCanbusRx.RxMediaResource(mediaPkgName);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			else if (action
					.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils
							.equals(action,
									"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3")) {
				strinfo = intent.getStringArrayExtra("extras");
				if (TextUtils.equals(action,
						"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")) {
					try {
						if (strinfo != null && strinfo.length > 2
								&& TextUtils.equals(strinfo[0], "113")
								&& TextUtils.equals(strinfo[1], "4")) {
							return;
						}
					} catch (ArrayIndexOutOfBoundsException e) {
					}
				}

				if (mCanbusRx != null) {
					if (strinfo != null) {
						mCanbusRx.RxMode(strinfo, mCanbusUser);
					}
				}
			} 
			
			else if (action.equals("xy.bluetooth.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x04, 0x00);
				}
			}

			else if (action.equals("xy.bluetooth.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x04, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			}
			
			else if (action.equals("xy.music.onstart")){
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x01, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x04);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("xy.music.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x01, 0x00);
				}
			} 

			else if (action.equals("xy.radio.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x03, 0x00);
				}
			}

			else if (action.equals("xy.radio.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x03, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			}
			
			else if (action.equals("xy.video.onfinish")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x02, 0x00);
				}
				if (mCanbusUser == 1011018) {
					ToolClass.sendBroadcast_nodata1(mContext, 0xc0, 0x01, 0x00);
				}
			} 
			
			else if (action.equals("xy.video.onstart")) {
				if (mCanbusUser == 20001002 || mCanbusUser == 20001004
						|| mCanbusUser == 20001003) {
					ToolClass.sendBroadcast(mContext, 0x89, 0x02, 0x01);
				}
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x04, 0x00);
				}
				if (mCanbusUser == 1011018) {
					ToolClass.sendBroadcast_nodata1(mContext, 0xc0, 0x01, 0x08);
				}
				if (mCanbusUser == 1002012 || mCanbusUser == 1002013
						|| mCanbusUser == 1002015 || mCanbusUser == 1002014) {
					ToolClass.sendBroadcast(mContext, 0x85, 0x20, 0x05);
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("canbus.intent.toyota.save")) {
				if (mCanbusUser == 1002001 || mCanbusUser == 1002011
						|| mCanbusUser == 1002017) {
					toyotaSave(0);
				}
			}

			else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
				acconoffflag = true;
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOn(mCanbusUser);
				}
			}
			
			else if (action.equals("xy.android.acc.on")
					|| action.equals("android.intent.action.BOOT_COMPLETED")) {
				acconoffflag = true;
				if (mCanbusUser == 1001001) {
					DasAuto_soud_set();
				}
				if (mCanbusUser == 2016001 || mCanbusUser == 21016001) {
					sendInit1(0x81);
				}
				else if (mCanbusUser == 2005002) {
					handler.postDelayed(xinpu_Runnable, 500);
				}
				else if (mCanbusUser == 22002001) {
					handler.postDelayed(bsj_Runnable, 500);
				}else if (mCanbusUser == 2006001 || mCanbusUser == 21006001) {
					sendInit_c7_on(0);
				} 
				else if(mCanbusUser == 2018001|| mCanbusUser ==21018001 
						||mCanbusUser == 2018002|| mCanbusUser ==21018002 ){
					sendInit3();
				}else if (mCanbusUser == 3005004) {
					hiwordSendAccState(1);
				} else if (mCanbusUser == 1005017) {
					if (ToolClass.getTopActivityClassName(mContext).equals("com.garviria.canbus.ford.Raise_Focus_CD")) {
						ToolClass.sendBroadcast3(mContext, 198, 169, 32, 0);
						ToolClass.sendBroadcast3(mContext, 198, 169, 0, 0);
					}
					if (ToolClass.getTopActivityClassName(mContext).equals("com.garviria.canbus.ford.Raise_Focus_Radio")) {
						ToolClass.sendBroadcast3(mContext, 198, 169, 1, 0);
						ToolClass.sendBroadcast3(mContext, 198, 169, 0, 0);
					}
				}
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOn(mCanbusUser);
				}
			
				sendInitTimeBroad(2);
				if (mCanbus360 == null) {
					mCanbus360 = new Canbus360(mContext, mCanbusUser);
				} else {
					mCanbus360.reInit(mCanbusUser);
				}
				if (mCanbusAirconPopWindow == null) {
					mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
				} else {
					mCanbusAirconPopWindow.reInit();
				}
								
				systemTTS = SystemTTS.getInstance(mContext);
			} 
			
			
			else if (action.equals("xy.android.acc.off")) {
				acconoffflag = false;
				if (mCanbusUser == 1002001 || mCanbusUser == 1002017) {
					toyotaSave(0);
				}
				else if (mCanbusUser == 2016001 || mCanbusUser == 21016001) {
					sendInit1(0x80);
				} else if (mCanbusUser == 2006001 || mCanbusUser == 21006001) {				
					sendInit_c7_off(1);
				}  
				else if (mCanbusUser == 3005004) {
	        		hiwordSendAccState(0);
	        	} 
				else if(mCanbusUser == 3002006||mCanbusUser == 3002007||mCanbusUser == 3002008||mCanbusUser == 3002010){
					ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xf3, 0x01, 0x00);
				}
				else if(mCanbusUser == 20008001){
					CanbusTruck360.sendScreenState(mContext, 0x02);
				}
				if (mCanbus360 != null) {					
					mCanbus360.closeQuanjinglPane();
				}
				if (mCanbusAirconPopWindow != null) {
					mCanbusAirconPopWindow.closeAirconlPane();
				}
				if (mCanbusRx != null) {
					mCanbusRx.SendAccOff(mCanbusUser);
				}
				if(reinitHandler != null){
					reinitHandler.removeCallbacks(reinitrunnable);
				}
				systemTTS.stopSpeak();
			} 
			
			else if (action.equals("com.unisound.unicar.bluetooth.telephony")) {
				String blueto = intent.getStringExtra("status");
				System.out.println(blueto);
				if (blueto.equals("offhook")) {
					btStatus = 0x83;
					System.out.println("\u901a\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("idle")) {
					btStatus = 0x80;
					System.out.println("\u901a\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("ringing")) {
					btStatus = 0x81;
					System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
				} else if (blueto.equals("offhook")) {
					btStatus = 0x82;
					System.out.println("\u53bb\u951f\u65a4\u62f7");
				}
				actionCanbusBluetooth(btStatus);
			} 
			
			else if (action.equals("update.widget.update_proBar")) {
				songName = intent.getStringExtra("curplaysong");
				songInfo[0] = intent.getIntExtra("proBarmax", 0);
				songInfo[1] = intent.getIntExtra("proBarvalue", 0);
				songInfo[2] = intent.getIntExtra("curplaytime", 0);
				if (mCanbusRx != null) {
					mCanbusRx.RxSongName(mCanbusUser, songName);
					mCanbusRx.RxSongProgress(mCanbusUser, songInfo);
				}
			} 
			
			else if (action
					.equals("xy.aios.voicectrl.boardcast")
					|| action.equals("com.xyauto.carwindow.action")
					|| action.equals("com.xyauto.carairctrl.action")
					|| action.equals("com.xyauto.carchair.action")) {
				int windowcmd = intent.getIntExtra("windowcmd", -1);
				int aircmd = intent.getIntExtra("aircmd", -1000);
				int carchaircmd = intent.getIntExtra("carchaircmd", -1);
				int car360cmd = intent.getIntExtra("car360cmd", -1);

				mCanbusVoiceControl.voiceControlToWindow(windowcmd);
				mCanbusVoiceControl.voiceControlToAircon(aircmd);
				mCanbusVoiceControl.voiceControlToSeat(carchaircmd);
				mCanbusVoiceControl.voiceControlTo360(car360cmd);
			}

			else if (action.equals("canbus.Air.Regulation")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 11, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 11, 0);
				}
			} else if (action.equals("canbus.Aircon.Temp.add")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 2, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 2, 0);
				}
			} else if (action.equals("canbus.Aircon.Temp.sub")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 3, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 3, 0);
				}
			} else if (action.equals("canbus.Aircon.Wind.Direction")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 7, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 7, 0);
				}
			} else if (action.equals("canbus.Aircon.OFF")) {
				if (mCanbusUser == 7012002) {
					ToolClass.sendBroadcast(mContext, 0xc7, 1, 1);
					ToolClass.sendBroadcast(mContext, 0xc7, 1, 0);
				}
			} else if (action.equals("com.android.galaxy.bt.disconnected")) {
				btStatus &= 0x0;
				actionCanbusBluetooth(btStatus);
			} 
			else if (action.equals("com.android.galaxy.bt.connected")) {
				btStatus = 0x80;
				if (mCanbusUser == 5001003) {
					phonename();
					phoneweb();
				} else if(mCanbusUser == 2001002 || mCanbusUser == 21001002 ){
					phonename();
				}
				actionCanbusBluetooth(btStatus);
			} 
			else if (action.equals("android.backcar.action.PREPARE_START")) {
				isBackStatus = true;
				if (mCanbus360 != null) {
					mCanbus360.closeQuanjinglPane();
				}
				if (mCanbusAirconPopWindow != null) {
					mCanbusAirconPopWindow.closeAirconlPane();
				}
				if(mCanbusBack == null){
					mCanbusBack = new CanbusBack(mContext,mCanbusUser);
				}
				mCanbus360.backAppEnter(true,mCanbusUser);
				if(ToolClass.getPvCansetValue() == 20008001){
					CanbusTruck360.open360View(mContext);
				}
			} 
			else if (action.equals("android.backcar.action.FINISH")) {
				isBackStatus = false;
				if (mCanbus360 == null) {
					mCanbus360 = new Canbus360(mContext, mCanbusUser);
				}
				if (mCanbusAirconPopWindow == null) {
					mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
				}
				if(mCanbusBack == null){
					mCanbusBack = new CanbusBack(mContext,mCanbusUser);
				}
				mCanbus360.backAppEnter(false,mCanbusUser);
				if(ToolClass.getPvCansetValue() == 20008001){
					CanbusTruck360.exit360View(mContext);
				}
			} 
			else if (action.equals("canbus.intent.action.check.connect")) {
				Log.v("pvecanbus", "ACTION_CANBUS_CHECK_CONNECT ");
				mCanbusUser = ToolClass.getPvCansetValue();
				ToolClass.sendCanbusAck(mCanbusUser, mContext);
			}
			else if (action.equals("canbus.intent.action.connect")) {
				canbusIsConnect();
			} 
			else if (action.equals("xy.garviria.lamplet")) {
				if (mCanbusBack == null) {
					mCanbusBack = new CanbusBack(mContext, mCanbusUser);
				}
				int lamp = intent.getIntExtra("lamplet_state", 0x00);
				mCanbusBack.lamp_sta_data(lamp);
			}else if (action.equals("xy.gala.pvcanset.mute.set")) {
				get_pvcanset_mute();
			}

			if (action.equals("canbus.intent.actionfamily.msg")) {
				family_pduses = (byte[]) intent.getExtras().get(
						"canbus_send_family_flag");
				if (family_pduses != null) {
					ToolClass.sendAirKey(context,family_pduses);
				}
			} 
			else if (action.equals("android.media.RINGER_MODE_CHANGED")) {

				int max = intent.getIntExtra("android.media.EXTRA_RINGER_MODE",
						1);

				if (max == 2) {
					mute_state = 0;

				} else {
					mute_state = 1;
				}
				if (mCanbusRx != null) {

					mCanbusRx.RxSound(mCanbusUser, mute_state, sound_music, true);
				}

			} 
			else if (action.equals("xy.android.lock.screen")
					|| action.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils.equals(action,"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3")) {
				String topClassName = null;
				String topPacaksgeName = null;
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				if (taskInfo.size() > 0) {
					topClassName = taskInfo.get(0).topActivity.getClassName();
					topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
				}
				Calendar c = Calendar.getInstance();
				hour = c.get(Calendar.HOUR_OF_DAY);
				min = c.get(Calendar.MINUTE);
				sec = c.get(Calendar.SECOND);
				byte[] send = new byte[10];
				if ("com.xy.lockscreen.LockScreen".equals(topClassName)
						&& "com.xy.lockscreen".equals(topPacaksgeName)) {
					send[0] = 0x06;
					send[1] = 0x11;
					send[2] = 0x01;
					send[3] = (byte) hour;
					send[4] = (byte) min;
					send[5] = (byte) sec;
					ToolClass.sendDataToMcu(mContext, send);
				}
			} 
			else if (action.equals("xy.android.unlock.screen")
					|| action.equals("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1")
					|| TextUtils.equals(action,"com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3"))
			{
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
				String topPacaksgeName = taskInfo.get(0).topActivity.getPackageName();
				byte[] send = new byte[10];
				if (!topPacaksgeName.equals(radioflag)
						&& !topPacaksgeName.equals(radioflag1)
						&& !topPacaksgeName.equals(musicflag)) {
					send[0] = 0x03;
					send[1] = 0x11;
					send[2] = 0x05;
					ToolClass.sendDataToMcu(mContext, send);
				}
			} 
			else if( action.equals("xy.btsuite.come.in")){
				byte[] send = new byte[5];
				send[0] = 0x03;
				send[1] = 0x11;
				send[2] = 0x06;
				ToolClass.sendDataToMcu(mContext, send);
			}
			
			else if (action.equals("xy.video.onstart")
					|| action.equals("xy.video.information")) {
				currentTime = intent.getIntExtra("VIDEOCURRENTTIME", 0);
				mCanbusRx.RxModeone(currentTime);
			} 
			
			else if (action.equals("xy.android.backcar.arm1ok")) {
				Arm2_back_finsh = true;
			} 
			
			else if (action.equals("xy.send.backcar.channel")) {
				int channel = intent.getIntExtra("xy_channel", 0x00);
				if (channel == 30) {
					sendIntoRightToCan(mCanbusUser, 1);
				} else if (channel == 31) {
					sendIntoRightToCan(mCanbusUser, 0);
				} else if (channel == 20) {
					if (mCanbusUser == 6004006) {
						dj_accord_cd_Data(1, 0);
					}
					if (mCanbusUser == 7014002 || mCanbusUser == 7014003) {
						ToolClass.sendBroadcast_nodata1(mContext,0x82, 0x01, 0x01);
						
					}
					if(mCanbusUser == 20001002 || mCanbusUser == 20001004|| mCanbusUser == 20001003){
						ToolClass.sendBroadcast(mContext, 0x89, 0x0a, 1);
				    }
					if (mCanbusUser == 1043001 || mCanbusUser == 1043002
							|| mCanbusUser == 1043003|| mCanbusUser == 1043004
							|| mCanbusUser == 1043005 || mCanbusUser == 1043009
							|| mCanbusUser == 1043006|| mCanbusUser == 1043007
							|| mCanbusUser == 1043008) {
						ToolClass.sendBroadcast(mContext, 0xc0, 7, 0x30);
					}
				} else if (channel == 21) {
					if (mCanbusUser == 6004006) {
						dj_accord_cd_Data(0, 1);
					}
					if(mCanbusUser == 20001002 || mCanbusUser == 20001004|| mCanbusUser == 20001003){
						ToolClass.sendBroadcast(mContext, 0x89, 0x0a, 0);
				    }
					if (mCanbusUser == 7014002 || mCanbusUser == 7014003) {
						ToolClass.sendBroadcast_nodata1(mContext,0x82, 0x01, 0x00);
					}
					if (mCanbusUser == 1043001 || mCanbusUser == 1043002
							|| mCanbusUser == 1043003|| mCanbusUser == 1043004
							|| mCanbusUser == 1043005 || mCanbusUser == 1043009
							|| mCanbusUser == 1043006|| mCanbusUser == 1043007
							|| mCanbusUser == 1043008) {
						ToolClass.sendBroadcast(mContext, 0xc0, 0, 0x00);
					}
				}
				if (mCanbusUser == 22001001) {
					ToolClass.sendBroadcast(mContext, 0x90, 0x04, 0x00);
				}
			} 
			
			else if (action.equals("action.mcukey.rx")) {

				byte[] mcuData = (byte[]) intent.getExtras().get("mcu_power_ctrl");
				int naviVoice = mcuData[1];
				if (naviVoice == 0x13) {
					Settings.System.putInt(mContext.getContentResolver(), "Navigation_Sleep_Mode",
							mcuData[2]);
				}
			}
			
			else if (action.equals("xy.xbtheadset.incallscreen")) {
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x05, 0x00);
				}
			} 
			
			else if (action.equals("xy.xbtheadset.outcallscreen")) {
				if (mCanbusUser == 22005001 || mCanbusUser == 22004003
						|| mCanbusUser == 22005002) {
					ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x06, 0x00);
				}
			} 

			else if (action.equals("mcanbus_setAirvolume")) {
				String cmd = intent.getStringExtra("setAirvolume");
				if (cmd.equals("0")) {
					if (mCanbusUser == 3015011 || mCanbusUser == 3015012
							|| mCanbusUser == 3012004 || mCanbusUser == 3012005) {
						ToolClass.sendCmd_3d(mContext, 12, 1);
						ToolClass.sendCmd_3d(mContext, 12, 0);
					}
				} else if (cmd.equals("1") && (mCanbusUser == 3015011
						|| mCanbusUser == 3015012 || mCanbusUser == 3012004
						|| mCanbusUser == 3012005)) {
					ToolClass.sendCmd_3d(mContext, 11, 1);
					ToolClass.sendCmd_3d(mContext, 11, 0);
				}
			}

			else if (action.equals("xy.dvd.key.cmd")) {
				byte[] dvdXY = intent.getByteArrayExtra("xy.dvd.key.data");
				if (dvdXY[1] == 2 && ToolClass.getPvCansetValue() == 20008001) {
					CanbusTruck360.sendXYCoordinates(mContext, dvdXY, 2);
				}
			}
		}

	};
	Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (CanbusParams.getAudioPort() == 0) {
				ToolClass.sendVolto1701Setting(mContext, 0x67);
			} else {
				ToolClass.sendVolto1701Setting(mContext, 0x66);
			}
		}
	};

	private Runnable Raise_Toyota_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1002017) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 129);
			}
			handler.postDelayed(Raise_Toyota_Runnable, 3000);
		}
	};

	private Runnable Raise_BMW_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1043001) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 1);
			} else if (mCanbusUser == 1043002) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 2);
			} else if (mCanbusUser == 1043003) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 3);
			} else if (mCanbusUser == 1043004) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 4);
			} else if (mCanbusUser == 1043005) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 5);
			} else if (mCanbusUser == 1043009) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 7);
			} else if (mCanbusUser == 1043006) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 6);
			} else if (mCanbusUser == 1043007) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 6);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 0x85, 1, 0);
			}
			handler.postDelayed(Raise_BMW_Runnable, 1000);
		}
	};

	private Runnable Raise_BisuT5_Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1027003) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 4);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 5);
			}
			handler.postDelayed(Raise_BisuT5_Runnable, 3000);
		}
	};

	private Runnable Raise_18_19_Orlando_LRunnalle = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1007012) {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 66);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 226, 1, 67);
			}
			handler.postDelayed(Raise_18_19_Orlando_LRunnalle, 3000);
		}
	};

	private Runnable hcyRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[5];
			send[0] = 0x03;
			send[1] = (byte) 0x81;
			send[2] = 0x01;
			send[3] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(hcyRunnable, 3000);
		}
	};

	private Runnable raiseGA4Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1011010) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 1);
			} else if (mCanbusUser == 1011011 || mCanbusUser == 1011012) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 2);
			} else if (mCanbusUser == 1011014) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 3);
			} else if (mCanbusUser == 1011013 || mCanbusUser == 1011015) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 4);
			} else if (mCanbusUser == 1011016) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 5);
			} else if (mCanbusUser == 1011018) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 6);
			} else if (mCanbusUser == 1011019) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 7);
			} else if (mCanbusUser == 1011020) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 8);
			} else if (mCanbusUser == 1011021) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 9);
			} else if (mCanbusUser == 1011025) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 14);
			} else if (mCanbusUser == 1011008) {
				ToolClass.sendBroadcast(mContext, 0xee, 2, 11);
			}
			handler.postDelayed(raiseGA4Runnable, 1000);
		}
	};

	private Runnable Sonata9Runnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1006005) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x02 });
			} else if (mCanbusUser == 1006006) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x03 });
			} else if (mCanbusUser == 1006007) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x04 });
			} else if (mCanbusUser == 1006008) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x05 });
			} else if (mCanbusUser == 1006009) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x81 });
			} else if (mCanbusUser == 1006011 || mCanbusUser == 1006010) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x06 });
			} else if (mCanbusUser == 1006012) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x07 });
			} else if (mCanbusUser == 1006013 || mCanbusUser == 1006014) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x08 });
			} else if (mCanbusUser == 1006015) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x0a });
			} else if (mCanbusUser == 1006016) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x09 });
			} else if (mCanbusUser == 1006018) {
				ToolClass.sendBroadcasts(mContext, new int[] { 0x06, 0xee,
						0x20, 0x01 });
			}
			handler.postDelayed(Sonata9Runnable, 3000);
		}
	};

	private Runnable GeelyRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x70;
			if (mCanbusUser == 1023012 || mCanbusUser == 1023013) {
				send[4] = 0;
			} else if (mCanbusUser == 1023002) {
				send[4] = 1;
			} else if (mCanbusUser == 1023001) {
				send[4] = 2;
			} else if (mCanbusUser == 1023009) {
				send[4] = 3;
			} else if (mCanbusUser == 1023007) {
				send[4] = 4;
			} else if (mCanbusUser == 1023011) {
				send[4] = 5;
			} else if (mCanbusUser == 1023010) {
				send[4] = 7;
			} else if (mCanbusUser == 1023014) {
				send[4] = 8;
			} else if (mCanbusUser == 1023015) {
				send[4] = 9;
			} else if (mCanbusUser == 1023016) {
				send[4] = 10;
			} else if (mCanbusUser == 1023017) {
				send[4] = 11;
			} else if (mCanbusUser == 1023018) {
				send[4] = 12;
			} else if (mCanbusUser == 1023019 || mCanbusUser == 1023019) {
				send[4] = 13;
			} else if (mCanbusUser == 1023020) {
				send[4] = 14;
			} else if (mCanbusUser == 1023023) {
				send[4] = 15;
			} else if (mCanbusUser == 1023024 || mCanbusUser == 1023025) {
				send[4] = 16;
			} else if (mCanbusUser == 1023026) {
				send[4] = 17;
			} else if (mCanbusUser == 1023008) {
				send[4] = 18;
			} else if (mCanbusUser == 1023027) {
				send[4] = 19;
			} else if (mCanbusUser == 1023028) {
				send[4] = 20;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(GeelyRunnable, 3000);
		}
	};

	private Runnable havalaH6Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1020010 || mCanbusUser == 1020022) {
				send[3] = 12;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(havalaH6Runnable, 3000);
		}
	};

	private Runnable havalaRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1020001) {
				send[3] = 1;
			} else if (mCanbusUser == 1020004 || mCanbusUser == 1020017) {
				send[3] = 3;
			} else if (mCanbusUser == 1020005 || mCanbusUser == 1020018) {
				send[3] = 2;
			} else if (mCanbusUser == 1020006 || mCanbusUser == 1020009) {
				send[3] = 5;
			} else if (mCanbusUser == 1020007) {
				send[3] = 6;
			} else if (mCanbusUser == 1020008) {
				send[3] = 7;
			} else if (mCanbusUser == 1020011) {
				send[3] = 4;
			} else if (mCanbusUser == 1020012) {
				send[3] = 9;
			} else if (mCanbusUser == 1020013) {
				send[3] = 8;
			} else if (mCanbusUser == 1020014 || mCanbusUser == 1020016) {
				send[3] = 10;
			} else if (mCanbusUser == 1020015) {
				send[3] = 11;
			} else if (mCanbusUser == 1020019) {
				send[3] = 32;
			} else if (mCanbusUser == 1020020) {
				send[3] = 13;
			} else if (mCanbusUser == 1020021) {
				send[3] = 14;
			} else if (mCanbusUser == 1020023 || mCanbusUser == 1020024) {
				send[3] = 15;
			}
			ToolClass.sendDataToCan(mContext, send);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ToolClass.sendBroadcast(mContext, 0x90, 0x30, 0x00);
			handler.postDelayed(havalaRunnable, 3000);
		}
	};

	private Runnable Raise_18_MU_XRunnable = new Runnable() {
		@Override
		public void run() {
			if (mCanbusUser == 1030004) {
				ToolClass.sendBroadcast(mContext, 0xee, 0xa0, 0);
			} else {
				ToolClass.sendBroadcast(mContext, 0xee, 0xa0, 1);
			}
			handler.postDelayed(Raise_18_MU_XRunnable, 3000);
		}
	};

	private Runnable x70aRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x03;
			if (mCanbusUser == 1015011) {
				send[4] = 1;
			} else if (mCanbusUser == 1015007) {
				send[4] = 2;
			} else if (mCanbusUser == 1015009) {
				send[4] = 3;
			} else if (mCanbusUser == 1015010) {
				send[4] = 4;
			} else if (mCanbusUser == 1015012) {
				send[4] = 5;
			} else if (mCanbusUser == 1015013) {
				send[4] = 6;
			} else if (mCanbusUser == 1015018 || mCanbusUser == 1015020) {
				send[4] = 7;
			} else if (mCanbusUser == 1015014) {
				send[4] = 8;
			} else if (mCanbusUser == 1015015) {
				send[4] = 9;
			} else if (mCanbusUser == 1015016) {
				send[4] = 10;
			} else if (mCanbusUser == 1015021) {
				send[4] = 12;
			} else if (mCanbusUser == 1015022) {
				send[4] = 13;
			} else if (mCanbusUser == 1015023) {
				send[4] = 14;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(x70aRunnable, 1000);
		}
	};

	private Runnable Xp_Sanling_17_OulaideRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x84;
			send[2] = 0x02;
			send[3] = 0x09;
			send[4] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Xp_Sanling_17_OulaideRunnable, 1000);
		}
	};

	private Runnable ZotyeRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = (byte) 0x90;
			if (mCanbusUser == 1024004) {
				send[4] = 0;
			} else if (mCanbusUser == 1024005) {
				send[4] = 1;
			} else if (mCanbusUser == 1024001) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(ZotyeRunnable, 2000);
		}
	};

	private Runnable T90Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x01;
			if (ToolClass.getPvCansetValue() == 1017005 || ToolClass.getPvCansetValue() == 7006005) {
				send[4] = 0;
			} else if (ToolClass.getPvCansetValue() == 1017025) {
				send[4] = 5;
			} else if (ToolClass.getPvCansetValue() == 1017007) {
				send[4] = 1;
			} else if (ToolClass.getPvCansetValue() == 1017008) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(T90Runnable, 1000);
		}
	};

	private Runnable Xp_WranglerRunnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x84, 0x01, 0x01);
			handler.postDelayed(Xp_WranglerRunnable, 1000);
		}
	};

	private Runnable bsj_Runnable = new Runnable() {
		@Override
		public void run() {
			sendCmd(0x1b, 0x06, 0x06, 0x06, 0x06, 0x06, 0x00);
			Log.e("acc", "------------sendCmd((0x1b & 0x7f), 0x06, 0x06, 0x06, 0x06, 0x06, 0x00);");
		}
	};

	private Runnable xinpu_Runnable = new Runnable() {
		@Override
		public void run() {
			Log.e("accc", "--------xinpu_Runnable-77777777777---------");
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xc6;
			send[2] = 0x02;
			send[3] = (byte) 0xa2;
			send[4] = 0x07;
			ToolClass.sendDataToCan(mContext, send);
		}
	};

	private Runnable bydS6Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x85;
			send[2] = 0x02;
			send[3] = 0x01;
			send[4] = 0x01;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(bydS6Runnable, 3000);
		}
	};

	private Runnable Raise_18_Arize_GXRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x04;
			if (mCanbusUser == 1016007) {
				send[4] = 2;
			} else if (mCanbusUser == 1016009) {
				send[4] = 3;
			} else if (mCanbusUser == 1016010) {
				send[4] = 4;
			} else if (mCanbusUser == 1016011) {
				send[4] = 5;
			} else if (mCanbusUser == 1016012) {
				send[4] = 9;
			} else if (mCanbusUser == 1016013) {
				send[4] = 7;
			} else if (mCanbusUser == 1016014 || mCanbusUser == 1016015) {
				send[4] = 8;
			} else if (mCanbusUser == 1016016) {
				send[4] = 10;
			} else if (mCanbusUser == 1016017) {
				send[4] = 11;
			} else {
				send[4] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_Arize_GXRunnable, 3000);
		}
	};

	private Runnable Raise_rongweiEI5Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x51;
			if (mCanbusUser == 1013006) {
				send[4] = 2;
			} else if (mCanbusUser == 1013007) {
				send[4] = 3;
			} else if (mCanbusUser == 1013005) {
				send[4] = 1;
			} else if (mCanbusUser == 1013011 || mCanbusUser == 1013031) {
				send[4] = 4;
			} else if (mCanbusUser == 1013008 || mCanbusUser == 1013012) {
				send[4] = 5;
			} else if (mCanbusUser == 1013009) {
				send[4] = 6;
			} else if (mCanbusUser == 1013014) {
				send[4] = 7;
			} else if (mCanbusUser == 1013029) {
				send[4] = 9;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_rongweiEI5Runnable, 3000);
		}
	};

	private Runnable Raise_05_18FocusRunnable = new Runnable() {
		@Override
		public void run() {
			int s = mContext.getSharedPreferences("data", 0).getInt("focushost", 0);
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x91;
			send[2] = 0x02;
			if (mCanbusUser == 1005001 || mCanbusUser == 1005002
					|| mCanbusUser == 1005003 || mCanbusUser == 1005004) {
				send[3] = 1;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005005) {
				send[3] = 2;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005008) {
				send[3] = 4;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005012 || mCanbusUser == 1005019
					|| mCanbusUser == 1005023) {
				send[3] = 5;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005013) {
				send[3] = 6;
				send[4] = (byte) s;
			} else if (mCanbusUser == 1005006) {
				send[3] = 7;
				send[4] = (byte) s;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_05_18FocusRunnable, 3000);
		}
	};

	private Runnable xbsSL_G100_Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x05);
			ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x06);
			handler.postDelayed(xbsSL_G100_Runnable, 5000);
		}
	};

	private Runnable Raise_RuifengRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x53;
			if (mCanbusUser == 1026006) {
				send[4] = 1;
			} else if (mCanbusUser == 1026007) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_RuifengRunnable, 1000);
		}
	};

	private Runnable Raise_MaxusRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x52;
			if (mCanbusUser == 1013021 || mCanbusUser == 1013020) {
				send[4] = 2;
			} else if (mCanbusUser == 1013023) {
				send[4] = 1;
			} else if (mCanbusUser == 1013024 || mCanbusUser == 7004002) {
				send[4] = 0;
			} else if (mCanbusUser == 1013025) {
				send[4] = 3;
			} else if (mCanbusUser == 1013026) {
				send[4] = 4;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_MaxusRunnable, 1000);
		}
	};

	private Runnable Raise_19_MGHSRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x50;
			if (mCanbusUser == 1013004) {
				send[4] = 0;
			} else if (mCanbusUser == 1013003) {
				send[4] = 1;
			} else if (mCanbusUser == 1013010) {
				send[4] = 2;
			} else if (mCanbusUser == 1013002) {
				send[4] = 3;
			} else if (mCanbusUser == 1013013) {
				send[4] = 4;
			} else if (mCanbusUser == 1013015) {
				send[4] = 5;
			} else if (mCanbusUser == 1013016) {
				send[4] = 6;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_19_MGHSRunnable, 3000);
		}
	};

	private Runnable mUserRunnableTime = new Runnable() {
		@Override
		public void run() {
			if (mCanbusRxTime == null) {
				mCanbusRxTime = new CanbusRxTime(mContext);
			}
			mCanbusRxTime.RxTime(mCanbusUser);
			handler.postDelayed(mUserRunnableTime, 1000);
		}
	};

	private Runnable Raise_18_dongfeng580Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x90;
			send[2] = 0x02;
			send[3] = 0x7d;
			send[4] = 0x03;
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_dongfeng580Runnable, 3000);
		}
	};

	private Runnable Raise_18_Koleo_HighRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[5];
			send[0] = 0x04;
			send[1] = (byte) 0xee;
			send[2] = 0x02;
			send[3] = 0x10;
			if (mCanbusUser == 1018005 || mCanbusUser == 1018011
					|| mCanbusUser == 1018015) {
				send[4] = 0;
			} else if (mCanbusUser == 1018004 || mCanbusUser == 1018010
					|| mCanbusUser == 1018014) {
				send[4] = 1;
			} else if (mCanbusUser == 1018003 || mCanbusUser == 1018009
					|| mCanbusUser == 1018013) {
				send[4] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Raise_18_Koleo_HighRunnable, 3000);
		}
	};

	private Runnable Ax7Runnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0x85;
			send[2] = 0x01;
			if (mCanbusUser == 1017001) {
				send[3] = 0;
			} else if (mCanbusUser == 1017010) {
				send[3] = 3;
			} else if (mCanbusUser == 1017011) {
				send[3] = 1;
			} else {
				send[3] = 2;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(Ax7Runnable, 3000);
		}
	};

	private Runnable GL8_652TRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[10];
			send[0] = 0x03;
			send[1] = (byte) 0xe2;
			send[2] = 0x01;
			if (mCanbusUser == 1007035) {
				send[3] = 70;
			} else if (mCanbusUser == 1007036) {
				send[3] = 71;
			} else if (mCanbusUser == 1007002) {
				send[3] = 68;
			} else if (mCanbusUser == 1007003) {
				send[3] = 69;
			} else if (mCanbusUser == 1007012) {
				send[3] = 66;
			} else if (mCanbusUser == 1007013) {
				send[3] = 67;
			} else if (mCanbusUser == 1007037) {
				send[3] = 72;
			} else if (mCanbusUser == 1007038) {
				send[3] = 73;
			}
			ToolClass.sendDataToCan(mContext, send);
			handler.postDelayed(GL8_652TRunnable, 3000);
		}
	};

	private Handler handler = new Handler();

	private Runnable xbsJeepRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] da = { 0x03, (byte) 0x82, 0x01, 0x01 };
			ToolClass.sendDataToCan(mContext, da);
			handler.postDelayed(xbsJeepRunnable, 3000);
		}
	};

	private Runnable djTrackRunnable = new Runnable() {
		@Override
		public void run() {
			switch (ToolClass.getPvCansetValue()) {
			case 3009003: {
				int[] send = new int[18];
				send[0] = 0x12;
				send[1] = 0xaa;
				send[2] = 0x55;
				send[3] = 0x0d;
				send[4] = 0xd2;
				send[5] = 0x07;
				ToolClass.sendBroadcasts_hiworld(mContext, send);
				break;
			}
			case 6014003:
				ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x06);
				break;
			default:
				break;
			}
			handler.postDelayed(djTrackRunnable, 1000);
		}
	};

	private Runnable djDogeRunnable = new Runnable() {
		@Override
		public void run() {
			byte[] send = new byte[30];
			send[0] = 0x17;
			send[1] = 0x72;
			send[2] = 0x15;
			send[3] = 0x14;
			send[4] = 0x01;
			send[5] = 0x01;
			send[6] = 0x01;
			send[7] = 0x03;
			send[8] = (byte) 0xaf;
			send[9] = (byte) 0xfb;
			send[10] = (byte) 0xfb;
			send[11] = (byte) 0xfb;
			send[23] = 0x00;
			switch (ToolClass.getPvCansetValue()) {
			case 6022001:
				send[3] = 0x24;
				send[8] = 0x6f;
				break;
			case 6024001:
				send[3] = 0x25;
				send[8] = 0x6b;
				break;
			default:
				break;
			}
			ToolClass.sendDataToCan(mContext, send);
		}
	};

	private Handler reinitHandler = new Handler();

	private Runnable reinitrunnable = new Runnable() {
		@Override
		public void run() {
			if (reinitcnt > 0) {
				reinitcnt--;
				sendInitTimeBroad(1);
			}
		}
	};

	private Runnable DasAutoRunnable = new Runnable() {
		@Override
		public void run() {
			if (reinitcnt > 0) {
				reinitcnt--;
				int sound = ToolClass.readIntData("hyudnai_soundvol", mSharedPreferences);
				byte[] send = new byte[5];
				if (sound <= 0 || sound > 30) {
					sound = 28;
				}
				send[0] = 0x04;
				send[1] = (byte) 0xa0;
				send[2] = 0x02;
				send[3] = 0x00;
				send[4] = (byte) sound;
				ToolClass.sendDataToCan(mContext, send);
				handler.postDelayed(DasAutoRunnable, 1000);
			}
		}
	};

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				toyotaSave(0);
				toyotaOnTimer();
				break;
			default:
				break;
			}
		}
	};

	private Runnable mRaise_Dasauto_Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x90, 0x22, 0x00);
			handler.postDelayed(mRaise_Dasauto_Runnable, 200);
		}
	};

	private Handler downLoadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Toast.makeText(mContext,
						"\u6ca1\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u59f9\ufffd!",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	private Handler faceHandler = new Handler();

	private Runnable facerunnable = new Runnable() {
		@Override
		public void run() {
			faceHandler.removeCallbacks(facerunnable);
			CanbusInterface();
		}
	};

	private Runnable QueryRunnable1 = new Runnable() {
		@Override
		public void run() {
			CanbusBack.sendQueryCmd();
			handler.postDelayed(QueryRunnable1, 500);
		}
	};

	private Runnable SendCarTypeRunnable = new Runnable() {
		@Override
		public void run() {
			switch (mCanbusUser) {
			case 1017026:
				ToolClass.sendBroadcast(mContext, 0xee, 0xa1, 0x02);
				break;
			case 3004013: {
				byte[] hiSend = new byte[10];
				hiSend[0] = 0x06;
				hiSend[1] = 0x5a;
				hiSend[2] = (byte) 0xa5;
				hiSend[3] = 0x02;
				hiSend[4] = 0x24;
				hiSend[5] = 0x25;
				hiSend[6] = 0x02;
				ToolClass.sendBroadcastsHiworld(mContext, hiSend);
				int[] hiData = new int[10];
				hiData[0] = 6;
				hiData[1] = 90;
				hiData[2] = -91;
				hiData[3] = 2;
				hiData[4] = 36;
				hiData[5] = 36;
				hiData[6] = 36;
				break;
			}
			case 7007003:
				ToolClass.sendBroadcast(mContext, 0xee, 0x03, 0x00);
				break;
			case 7007004:
				ToolClass.sendBroadcast(mContext, 0xee, 0x03, 0x01);
				break;
			case 20008001:
				CanbusTruck360.sendScreenState(mContext, 0x01);
				break;
			default:
				break;
			}
			handler.postDelayed(SendCarTypeRunnable, 1000);
		}
	};

	LocationListener locationListener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
			Toast.makeText(getApplicationContext(),
					"\u4f4d\u951f\u65a4\u62f7\u951f\u7ed3\u4f9b\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7",
					Toast.LENGTH_LONG).show();
		}

		@Override
		public void onProviderDisabled(String provider) {
			Toast.makeText(getApplicationContext(),
					"\u4f4d\u951f\u65a4\u62f7\u951f\u7ed3\u4f9b\u951f\u65a4\u62f7\u951f\u7a96\u65a4\u62f7\u951f\u65a4\u62f7",
					Toast.LENGTH_LONG).show();
		}

		@Override
		public void onLocationChanged(Location location) {
			location.getAccuracy();
			setLocation(location);
		}
	};
}

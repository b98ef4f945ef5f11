package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ICanbusInterface;
import android.os.ICanbusService;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.widget.Toast;
import com.garviria.canbus.chery.Hiworld_Chery_ArizeGx_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set_Temp;
import com.garviria.canbus.chery.Hiworld_Chery_Tiggo5_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Tiggo7_Set;
import com.garviria.canbus.chery.Raise_Tiggo7;
import com.garviria.canbus.jeep.HiworldZyxDoorSet;
import com.garviria.canbus.jeep.HiworldZyxDriveSet;
import com.garviria.canbus.jeep.HiworldZyxLampSet;
import com.garviria.canbus.jeep.HiworldZyxUnitSet;
import com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_CD;
import com.garviria.canbus.jeep.Hiworld_Jeep_Fiat_500X_Set;
import com.garviria.canbus.nissan.CimaMain;
import com.garviria.canbus.nissan.HiworldNissanSound;
import com.garviria.canbus.nissan.XinpuCimaMain;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.download.CanBusDownLoadVer;
import com.garviria.download.CanbusVersionUpdate;
import com.garviria.set.uninstallCanbus;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CanbusService extends Service {
	private static CanbusService pThis = null;
	private Context mContext = null;

	public static ICanbusService mCanbusService;
	private ICanbusInterface.Stub mICanbusInterface = null;
	private Handler mCanbusHandler = null;
	private CanbusSerial mCanbusSerial = null;
	private String strData = "";
	private long lastClickTime = 0;

	private Runnable facerunnable;

	private Handler faceHandler;

	private CanbusBack mCanbusBack = null;
	public static boolean isBackStatus = false; // 是否倒车中
	private static boolean Canbus_aidl_flag = false;

	public static byte[] pduses = null;

	public static int m_oil;
	public static int m_distance;
	public static int m_speed;

	private Handler downLoadHandler;
	private CanbusVersionUpdate versionUpdate = null;

	//gps 相关
	private LocationManager locationManager;
	private GpsStatus.Listener statusListener;

	public static int mCanbusUser = 65535;

	private SharedPreferences mSharedPreferences = null;

	private CanbusAirconPopWindow mCanbusAirconPopWindow = null;

	private CanbusGps mCanbusGps = null;

	public static int Altitude;
	public static int Longitude;
	public static int Latitude;
	public static int Speed;
	public static int Bearing;
	public static int Time;

	public static int flag360 = 0;

	private Canbus360 mCanbus360 = null;

	private InputStream mInputStream;

	private void kadjarInit() {
		// Restores the trip averages saved under the "kadjar" preferences. Each one defaults to 0
		// the first time.
		mSharedPreferences = getSharedPreferences("kadjar", 0);
		m_oil = mSharedPreferences.getInt("avg_oil", 0);
		m_speed = mSharedPreferences.getInt("avg_speed", 0);
		m_distance = mSharedPreferences.getInt("distance", 0);
	}


	private void cimaDis() {
		if (ToolClass.getDataType(1, pduses).equals("93") && CimaMain.getInstance() != null) {
			CimaMain.getInstance().initStateDate(strData);
		}
	}


	private void XinpuCimaDis() {
		// The last 0x93 frame is kept as a string, so the sound screen can restore it later.
		mSharedPreferences = getSharedPreferences("xinpu_cima_sound", 0);
		if (ToolClass.getDataType(1, pduses).equals("93") && XinpuCimaMain.getInstance() != null) {
			XinpuCimaMain.getInstance().initStateDate(strData);
			ToolClass.writeData("xinpu_cima_sound_str", strData, mSharedPreferences);
		}
	}

	private void hiworldNissanDis() {
		if (ToolClass.getDataType(3, pduses).equals("a6") && HiworldNissanSound.getInstance() != null) {
			HiworldNissanSound.getInstance().initStateDate(pduses);
		}
	}

	// 奇瑞
	private void hiworldCheryDis() {
		// A 12-byte frame with command 0xe8 drives the reverse state for two setting values only.
		// Reverse is entered when the low byte of the sum of bytes 6 to 8 is non-zero. For
		// example, 0x80 + 0x80 + 0x00 = 0x100 gives a low byte of 0, which counts as not
		// reversing.
		if (pduses.length == 12 && pduses[3] == (byte) 0xe8) {
			if (ToolClass.getPvCansetValue() == 3012005 || ToolClass.getPvCansetValue() == 3012008) {
				int sum = (pduses[6] & 0xff) + (pduses[7] & 0xff) + (pduses[8] & 0xff);
				if ((sum & 0xff) != 0)
					ToolClass.SendBackEnter(mContext, true, true);
				else
					ToolClass.SendBackEnter(mContext, false, true);
			}
		}
		// Every open Chery settings screen gets the same 13-byte 0x87 frame. The screens are not
		// exclusive.
		if (pduses.length == 13 && pduses[3] == (byte) 0x87) {
			if (Hiworld_Chery_Tiggo7_Set.getInstance() != null) {
				Hiworld_Chery_Tiggo7_Set.getInstance().RxData(pduses);
			}
			if (Hiworld_Chery_Tiggo5_Set.getInstance() != null) {
				Hiworld_Chery_Tiggo5_Set.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_Set.getInstance() != null) {
				Hiworld_Chery_Set.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_Set_Temp.getInstance() != null) {
				Hiworld_Chery_Set_Temp.getInstance().initData(pduses);
			}
			if (Hiworld_Chery_ArizeGx_Set.getInstance() != null) {
				Hiworld_Chery_ArizeGx_Set.getInstance().RxData(pduses);
			}
		}
	}

	private void Raise_Tiggo7Dis() {
		if (Raise_Tiggo7.getInstance() != null) {
			Raise_Tiggo7.getInstance().RxData(pduses);
		}
	}

	private void hiworldJeepZyxDis() {
		// The command byte at index 3 selects which Zyx settings screen gets the frame. Any other
		// command is dropped.
		String type = ToolClass.getDataType(3, pduses);
		if (type.equals("43")) {
			if (HiworldZyxDriveSet.getInstance() != null) {//驾驶
				HiworldZyxDriveSet.getInstance().setData(strData);
			}
		} else if (type.equals("62")) {
			if (HiworldZyxLampSet.getInstance() != null) {//灯光
				HiworldZyxLampSet.getInstance().setData(strData);
			}
		} else if (type.equals("60")) {
			if (HiworldZyxDoorSet.getInstance() != null) {//车门
				HiworldZyxDoorSet.getInstance().setData(strData);
			}
		} else if (type.equals("c1")) {
			if (HiworldZyxUnitSet.getInstance() != null) {//单位设置
				HiworldZyxUnitSet.getInstance().setData(strData);
			}
		}
	}

	private void Hiworld_Jeep_Fiat_500X_Dis() {
		if (Hiworld_Jeep_Fiat_500X_Set.getInstance() != null) {
			Hiworld_Jeep_Fiat_500X_Set.getInstance().initDataState(strData);
		}
		if (Hiworld_Jeep_Fiat_500X_CD.getInstance() != null) {
			Hiworld_Jeep_Fiat_500X_CD.getInstance().initeData(strData);
		}
	}

	private void isVersionUpdate() {// 软件版本检测
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// Debounces repeated checks: a request within 4000 ms of the last accepted one is ignored.
		// The timestamp is updated before the network test, so an offline attempt also starts the
		// window.
		if (currentTime - lastClickTime > 4000) {
			lastClickTime = currentTime;
			boolean available = ToolClass.isNetworkConnected(this);
			if (available) {
				// The version query runs off the main thread. The result is reported through
				// downLoadHandler, which must be set before this runs, or by starting the download
				// activity with NEW_TASK, because a service has no task of its own.
				new Thread() {
					@Override
					public void run() {
						// versionUpdate is replaced on every check. The null test below runs after
						// it has already been used.
						versionUpdate = new CanbusVersionUpdate(mContext, mContext.getPackageName().toString());
						boolean isUpdate = versionUpdate.isVersionUpdate();
						if (isUpdate) {
							SerializableMap myMap = new SerializableMap();
							Intent dIntent = new Intent(mContext, CanBusDownLoadVer.class);
							if (versionUpdate != null)
								myMap.setMap(versionUpdate.getMap());
							dIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							Bundle bundle = new Bundle();
							bundle.putSerializable("verMap", myMap);
							dIntent.putExtras(bundle);
							startActivity(dIntent);
						} else {
							Message msg = Message.obtain();
							msg.what = 0;
							downLoadHandler.sendMessage(msg);
						}
					}
				}.start();
			} else {
				Toast.makeText(mContext,
						"\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private boolean registerSystemCanbusServer() {
		boolean result = false;
		try {
			// If the framework lacks the canbus AIDL classes, registration fails and the method
			// returns false. An AbstractMethodError is swallowed, so mCanbusService may still be
			// null while the handler is set up and true is returned.
			mCanbusService = ICanbusService.Stub.asInterface(ServiceManager.getService("canbus_service"));
		} catch (NoClassDefFoundError e) {
			return result;
		} catch (AbstractMethodError e) {
		}
		mCanbusHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 100: {
						if (null != msg.obj) {
							// The parser is created lazily on the first frame, with the user value
							// current at that moment. A later change to mCanbusUser does not reach
							// an existing parser.
							if (null == mCanbusSerial) {
								mCanbusSerial = new CanbusSerial(mContext, mCanbusUser);
							}
							// The frame is first offered to the uninstall screen when its first
							// byte is one of these five values, and then always reaches the serial
							// parser as well. Adding a value here does not take the frame away
							// from RxData.
							if (((byte[]) msg.obj)[0] == 85 || ((byte[]) msg.obj)[0] == 66 || ((byte[]) msg.obj)[0] == 83 || ((byte[]) msg.obj)[0] == 82 || ((byte[]) msg.obj)[0] == 69) {
								if (uninstallCanbus.getInstance() != null) {
									uninstallCanbus.getInstance().update_check((byte[]) msg.obj);
								}
							}

							mCanbusSerial.RxData((byte[]) msg.obj, msg.arg1);
						}
					}
					break;
					case 110: {
						int param = msg.arg1;
						// Zero means leaving reverse; any other value means entering it. The 360
						// view and back screen are created on demand in both branches, so either
						// event may arrive first.
						if (param == 0) {
							isBackStatus = false;
							if (null == mCanbus360) {
								mCanbus360 = new Canbus360(mContext, mCanbusUser);
							}
							// On leaving reverse, the aircon popup is either built for the first
							// time or re-initialised, after being closed when reverse was entered.
							if (mCanbusAirconPopWindow == null) {
								mCanbusAirconPopWindow = new CanbusAirconPopWindow(mContext);
							} else {
								mCanbusAirconPopWindow.reInit();
							}
							if (null == mCanbusBack) {
								mCanbusBack = new CanbusBack(mContext, mCanbusUser);
							}
							mCanbus360.backAppEnter(false, mCanbusUser);
							mCanbusBack.initBack(0, mCanbusUser);
						} else {
							isBackStatus = true;
							if (null == mCanbus360) {
								mCanbus360 = new Canbus360(mContext, mCanbusUser);
							}
							if (mCanbusAirconPopWindow != null) {
								mCanbusAirconPopWindow.closeAirconlPane();
							}
							if (null == mCanbusBack) {
								mCanbusBack = new CanbusBack(mContext, mCanbusUser);
							}
							mCanbus360.backAppEnter(true, mCanbusUser);
							mCanbusBack.initBack(1, mCanbusUser);
						}
					}
					break;

					default: {
						break;
					}
				}
			}
		};
		// faceHandler and facerunnable must already be assigned before this call, or it throws.
		faceHandler.postDelayed(facerunnable, 2000);
		result = true;
		return result;
	}

	private boolean CanbusInterface() {
		mICanbusInterface = new ICanbusInterface.Stub() {

			@Override
			public void onResult(byte[] data, int size)
					throws RemoteException {
				// Binder callbacks arrive on a binder thread. Posting to mCanbusHandler moves
				// frame parsing onto the thread that created the handler, so parsers and UI
				// objects are touched from one thread only. mCanbusHandler must be created before
				// this stub is registered, or this line throws.
				Message message = mCanbusHandler.obtainMessage();
				message.what = 100;
				message.obj = (Object) data;
				message.arg1 = size;
				mCanbusHandler.sendMessage(message);

			}

			@Override
			public void enterOrQuitBackcar(int type) throws RemoteException {
				// flag360 is written on the binder thread, before the handler sees the message.
				// Readers may see the new value while isBackStatus still holds the old one.
				flag360 = type;

				Message msg = mCanbusHandler.obtainMessage();
				msg.what = 110;
				msg.arg1 = type;
				mCanbusHandler.sendMessage(msg);
			}
		};

		// Returns false only when the remote call fails. A null mCanbusService here is not
		// guarded.
		try {
			mCanbusService.setCanbusInterface(mICanbusInterface);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public void setValueToDevice(byte[] value) {
		try {
			if (mCanbusService != null) mCanbusService.setValue(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static CanbusService getInstance() {
		return pThis;
	}

	public static void sendValueToCar(byte[] value) {
		if (pThis != null)
			pThis.setValueToDevice(value);
	}

	public static boolean getAidlEnable() {
		return Canbus_aidl_flag;
	}

	public void setValueToBackColor_data(int value) {
		try {
			if (mCanbusService != null)
				mCanbusService.setBCS(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void ExternalApp(String packageName, String className) {
		Intent intent = new Intent();
		ComponentName cn = new ComponentName(packageName, className);
		intent.setComponent(cn);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			mContext.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void desSoundChannel() {
		ToolClass.sendVolto1701Setting(mContext, 100);
	}

	private class ReadThread extends Thread {

		@Override
		public void run() {
			// The buffer is reused across reads. rxData gets only the first count bytes as valid,
			// and must copy them if it keeps them.
			byte[] buffer = new byte[1024];
			while (!isInterrupted()) {
				try {
					// With no bytes available the loop spins without sleeping. The 30 ms sleep
					// only happens once data is pending, which lets more bytes gather before the
					// read.
					if (mInputStream.available() <= 0) {
						continue;
					}
					Thread.sleep(30);
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				try {
					// A null stream causes the available() call above to throw. The error is
					// logged and the loop goes on, so the thread keeps running until it is
					// interrupted.
					if (mInputStream != null) {
						int count = mInputStream.read(buffer);
						if (count > 0) {
							rxData(buffer, count);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	private void sendInit1(int index) {
		// Outgoing frames are 10 bytes. Byte 0 is the length of what follows, byte 1 the command
		// and byte 2 the payload count. Unused trailing bytes stay zero. sendInit1 sends 0x03,
		// 0x92, 0x01, index.
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0x92;
		data[2] = 0x01;
		data[3] = (byte) index;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit2(int index) {
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) 0xc7;
		data[2] = 0x01;
		data[3] = (byte) index;
		ToolClass.sendDataToCan(mContext, data);
	}

	/**
	 * The index argument is not used. The on and off frames differ only in the fixed payload.
	 */
	private void sendInit_c7_on(int index) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xc7;
		data[2] = 0x06;
		data[3] = (byte) 0x00;
		data[4] = (byte) 0x0A;
		data[5] = (byte) 0x0A;
		data[6] = (byte) 0x0A;
		data[7] = (byte) 0x0A;
		data[8] = (byte) 0x0A;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit_c7_off(int index) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xc7;
		data[2] = 0x06;
		data[3] = (byte) 0x01;
		data[4] = (byte) 0x00;
		data[5] = (byte) 0x00;
		data[6] = (byte) 0x00;
		data[7] = (byte) 0x00;
		data[8] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, data);
	}

	private void sendInit3() {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x84;
		data[2] = 0x02;
		data[3] = (byte) 0x08;
		data[4] = (byte) 0xaa;
		ToolClass.sendDataToCan(mContext, data);
	}

	/**
	 * Uses the aa 55 header form and goes out through the Hiworld broadcast, not sendDataToCan.
	 * type is placed in byte 6.
	 */
	private void hiwordSendAccState(int type) {
		byte[] data = new byte[10];
		data[0] = 0x08;
		data[1] = (byte) 0xaa;
		data[2] = 0x55;
		data[3] = 0x04;
		data[4] = (byte) 0xa2;
		data[5] = 0x00;
		data[6] = (byte) type;
		data[7] = 0x00;
		data[8] = 0x00;
		ToolClass.sendBroadcastsHiworld(mContext, data);
	}

	private boolean isAvinTop() {
		String AVIN_PACKAGE = "com.autochips.android.backcar";
		String AVIN_CALSS = "com.autochips.android.backcar.BackCarActivity";

		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the single top task is checked, so a match means the activity is in the foreground.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String className = taskInfo.get(0).topActivity.getClassName();
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			if (className.equals(AVIN_CALSS) && pacaksgeName.equals(AVIN_PACKAGE)) {
				return true;
			}
		}
		return false;
	}

	private boolean isActivityTop(String AVIN_PACKAGE, String AVIN_CALSS) {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String className = taskInfo.get(0).topActivity.getClassName();
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			if (className.equals(AVIN_CALSS) && pacaksgeName.equals(AVIN_PACKAGE)) {
				return true;
			}
		}
		return false;
	}

	private boolean isNaviTop() {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			String pacaksgeName = taskInfo.get(0).topActivity.getPackageName();
			String array[] = {"com.baidu.BaiduMap", "com.google.android.apps.maps", "com.autonavi.minimap", "com.autonavi.amapauto", "com.nng.igoprimo"
					, "com.navngo.igo", "com.nng.igo.primong.igoworld", "com.waze", "com.sygic", "com.navitel", "com.here.app.maps"};
			for (int i = 0; i < array.length; i++) {
				if (pacaksgeName.equals(array[i])) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean getNaviTaskPosition() {
		String array[] = {"com.baidu.BaiduMap", "com.google.android.apps.maps", "com.autonavi.minimap", "com.autonavi.amapauto", "com.nng.igoprimo"
				, "com.navngo.igo", "com.nng.igo.primong.igoworld", "com.waze", "com.sygic", "com.navitel", "com.here.app.maps"};

		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Unlike isNaviTop, this looks at the base activity of up to five recent tasks. It is true
		// when a navigation app is anywhere in that stack, not only on top.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(5);
		if (taskInfo.size() > 0) {
			for (int j = 0; j < taskInfo.size(); j++) {
				String pacaksgeName = taskInfo.get(j).baseActivity.getPackageName();
				for (int i = 0; i < array.length; i++) {
					if (pacaksgeName.equals(array[i])) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static void setValueToBackColor(int value) {
		if (pThis != null)
			pThis.setValueToBackColor_data(value);
	}

	private void getLocation() {
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		statusListener = new GpsStatus.Listener() {
			@Override
			public void onGpsStatusChanged(int event) {
				switch (event) {
					case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
						break;
				}
			}
		};
		locationManager.addGpsStatusListener(statusListener);
		// GPS updates are requested every 3000 ms with no minimum distance. locationListener must
		// be assigned before this call.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener);
	}

	private void sendCmd(int b1, int b2, int b3, int b4, int b5, int b6, int b7) {
		byte bytes[] = new byte[10];
		bytes[0] = 0x09;
		bytes[1] = (byte) 0x93;
		bytes[2] = 0x07;
		bytes[3] = (byte) b1;
		bytes[4] = (byte) b2;
		bytes[5] = (byte) b3;
		bytes[6] = (byte) b4;
		bytes[7] = (byte) b5;
		bytes[8] = (byte) b6;
		bytes[9] = (byte) b7;
		ToolClass.sendDataToCan(mContext, bytes);
	}

	private void setLocation(Location location) { // 定位信息结构
		Altitude = (int) location.getAltitude();  // 海拔
		Longitude = (int) location.getAltitude();
		Latitude = (int) location.getAltitude();
		Speed = (int) location.getAltitude();
		Bearing = (int) location.getAltitude();
		Time = (int) location.getAltitude();
		// mCanbusGps must be created before location updates start, or this throws.
		mCanbusGps.CanbusGps_data(Altitude, Longitude, Latitude, Speed, Bearing, Time);

		Altitude = (int) location.getAltitude();
		// Altitude is sent high byte first. For example, 300 m is sent as 0x01, 0x2C. Values
		// outside 0 to 65535 are truncated to 16 bits.
		if (mCanbusUser == 1020012) {
			ToolClass.sendBroadcast3(mContext, 0x83, 0x16, Altitude >> 8 & 0xFF, Altitude & 0xFF);
		}
	}

	public void removeLocationUpdatesListener() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
		}
	}

	LocationListener locationListener;

	@SuppressLint("SimpleDateFormat")
	private String formatUtc(long l) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
		// Formats the time in milliseconds in the device's default time zone, to the second.
		return sdf.format(l);
	}

}

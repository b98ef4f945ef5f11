package com.garviria.canbus;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.ICanbusInterface;
import android.os.ICanbusService;
import android.os.RemoteException;
import com.garviria.canbus.baic.HiworldMagicS6Set;
import com.garviria.canbus.byd.Dj_BYD_S6;
import com.garviria.canbus.changan.ChanganActivityCs75;
import com.garviria.canbus.chery.Dj_Yh_Main;
import com.garviria.canbus.chery.Hiworld_BJ20;
import com.garviria.canbus.chery.NfckArrizdCarSet;
import com.garviria.canbus.dasauto.HiworldGolfAircon;
import com.garviria.canbus.dasauto.HiworldGolfCarinfo1;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.dasauto.HiworldMagotanMain;
import com.garviria.canbus.dasauto.HiworldPassat_mixedCarinfo;
import com.garviria.canbus.dasauto.Hiworld_Dasauto_Ssydq;
import com.garviria.canbus.dasauto.Hiworld_GolfAircon_Set;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing1;
import com.garviria.canbus.dasauto.Hiworld_Golf_BaoJing2;
import com.garviria.canbus.dasauto.Hiworld_Golf_Temps;
import com.garviria.canbus.dasauto.Hiworld_Passat_mixed_Set;
import com.garviria.canbus.dasauto.hiworldCarMaintain;
import com.garviria.canbus.dongfeng.DN_19_DX5_Set;
import com.garviria.canbus.dongfeng.Hiworld_SUV_X5;
import com.garviria.canbus.dongfeng.OD_18_20_DX7_Set;
import com.garviria.canbus.dongfeng.OD_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_DN_DX7;
import com.garviria.canbus.dongfeng.Raise_SUV_X5;
import com.garviria.canbus.ford.Hiworld_New_Mondeo;
import com.garviria.canbus.haval.Haval_H6Carset;
import com.garviria.canbus.haval.Haval_H6CarsetSoundSet;
import com.garviria.canbus.honda.DjAccordAirconDiagnostic;
import com.garviria.canbus.honda.Djaccord7BodyInformation;
import com.garviria.canbus.jeep.HiworldCompassMain;
import com.garviria.canbus.jeep.Xbs_ZiyouguangCarset;
import com.garviria.canbus.jeep.Xbs_ZiyouguangCd;
import com.garviria.canbus.jeep.Xbs_ZiyouguangSoundSet;
import com.garviria.canbus.lh.CD_MainActivity;
import com.garviria.canbus.mazida.Xba_Axela_History;
import com.garviria.canbus.mazida.Xbs_Axela;
import com.garviria.canbus.mazida.Xbs_Axela_CD;
import com.garviria.canbus.mazida.Xbs_Axela_Moment;
import com.garviria.canbus.mitsubishi.Xp_Pajero;
import com.garviria.canbus.mitsubishi.Xp_Pajero_Information;
import com.garviria.canbus.peugeot.Xbs_Elysee_Set;
import com.garviria.canbus.roewe.HiworldRoeweRx5Main;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class CanbusService extends Service {
	public static ICanbusService mCanbusService = null; /* Service接口实例 */
	public static byte[] pduses = null;
	public static int mCanbusUser = 0XFFFF; /* canbus用户类型 */
	private static CanbusService pThis = null;
	public static int hiworld_magotan_outtemp = 0;// 保存大众车总线外温度
	private String pre_strAircon;
	private String str;
	private SharedPreferences mSharedPreferences = null;
	private String pre_strData = "";
	private String strData = "";
	private Context mContext = null;
	private ICanbusInterface.Stub mICanbusInterface = null; /* Canbus接口实例 */
	private final BroadcastReceiver mBroadcastReceiver;
	private Handler handler;
	private Runnable DasAutoRunnable;
	private int cdstatus = 0;
	private int pre_cdstatus = 0;
	private Handler faceHandler;
	private Runnable facerunnable;

	/**大众音效设置，延时执行恢复**/
	private void DasAuto_soud_set() {
		// The DasAuto sound preferences are loaded before the restore is posted, so the delayed
		// runnable can read them.
		mSharedPreferences = getSharedPreferences("raiseDasAuto_sound",MODE_PRIVATE);
		// A delay of 1000 ms gives the bus time before the saved sound settings are restored.
		handler.postDelayed(DasAutoRunnable, 1000);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	public void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.mcukey.rx");
		filter.addAction("canbus.intent.action.msg");
		filter.addAction("android.media.VOLUME_CHANGED_ACTION");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO2");
		filter.addAction("com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO3");
		filter.addAction("android.backcar.action.STARTED");
		filter.addAction("android.intent.action.TIME_TICK");
		filter.addAction("canbus.intent.action.change");
		filter.addAction("xy.android.acc.on");
		filter.addAction("xy.android.acc.off");
		filter.addAction("canbus.intent.toyota.save");
		filter.addAction("com.autochips.bluetooth.hf.BluetoothHfUtility.action.callStateChange");
		filter.addAction("com.android.galaxy.bt.disconnected");
		filter.addAction("com.android.galaxy.bt.connected");
		filter.addAction("xy.android.settimechange");
		filter.addAction("android.intent.action.TIME_SET");
		filter.addAction("canbus.intent.action.connect");
		filter.addAction("canbus.intent.action.check.connect");
		filter.addAction("android.backcar.action.PREPARE_START");
		filter.addAction("android.backcar.action.FINISH");
		filter.addAction("android.version.download");
		filter.addAction("com.autochips.bluetooth.PhoneCallActivity.action.BLUETOOTH_NEW_CALL");
		filter.addAction("android.intent.action.BOOT_COMPLETED");
		filter.addAction("xy.garviria.lamplet");
		// This action is already added above. Adding it twice to the filter does not change
		// delivery.
		filter.addAction("com.autochips.bluetooth.PhoneCallActivity.action.BLUETOOTH_NEW_CALL");
		filter.addAction("xy.gala.pvcanset.mute.set");
		filter.addAction("android.media.RINGER_MODE_CHANGED");
		filter.addAction("canbus.intent.actionfamily.msg");
		filter.addAction("xy.android.backcar.arm1ok");
		filter.addAction("xy.send.backcar.channel");
		filter.addAction("xy.xbtheadset.incallaccept");
		filter.addAction("com.unisound.unicar.bluetooth.telephony");
		filter.addAction("xy.android.lock.screen");
		filter.addAction("xy.android.unlock.screen");
		filter.addAction("xy.music.onfinish");
		filter.addAction("xy.music.onstart");
		filter.addAction("xy.radio.onfinish");
		filter.addAction("xy.radio.onstart");
		filter.addAction("xy.video.onfinish");
		filter.addAction("xy.video.onstart");
		filter.addAction("xy.bluetooth.onfinish");
		filter.addAction("xy.bluetooth.onstart");
		filter.addAction("xy.btsuite.come.in");
		filter.addAction("xy.btsuite.come.out");
		filter.addAction("xy.btsuite.number");
		filter.addAction("xy.video.information");
		filter.addAction("xy.video.information.itemindex");
		filter.addAction("xy.aios.voicectrl.boardcast");
		filter.addAction("update.widget.update_proBar");
		filter.addAction("canbus.Air.Regulation");
		filter.addAction("canbus.Aircon.Temp.add");
		filter.addAction("canbus.Aircon.Temp.sub");
		filter.addAction("canbus.Aircon.Wind.Direction");
		filter.addAction("canbus.Aircon.OFF");
		filter.addAction("xy.notify.app.runstate");
		filter.addAction("com.percherry.roundadas.LOOK_AROUND_360_CAN");
		filter.addAction("com.xyauto.carwindow.action");
		filter.addAction("com.xyauto.carairctrl.action");
		filter.addAction("com.xyauto.carchair.action");
		filter.addAction("com.xyauto.car360ctrl.action");
		filter.addAction("xy.xbtheadset.incallscreen");
		filter.addAction("xy.xbtheadset.outcallscreen");
		filter.addAction("mcanbus_setAirvolume");
		filter.addAction("xy.notify.cur.mediasource");
		filter.addAction("xy.dvd.key.cmd");
		// One receiver handles every action in the filter above, so any new action must also be
		// handled in mBroadcastReceiver.
		registerReceiver(mBroadcastReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Toyota settings are saved before the remote interface is detached, while the service is
		// still usable.
		toyotaSave(0);
		// Queued face callbacks are dropped so they do not run after the service is gone.
		faceHandler.removeCallbacks(facerunnable);
		try {
			// Unregistering needs a connected canbus service. A RemoteException is only logged, so
			// teardown still continues.
			if (mCanbusService != null) {
				mCanbusService.removeCanbusInterface(mICanbusInterface);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// pThis is cleared so the static reference does not keep a destroyed service alive.
		pThis = null;
		super.onDestroy();
	}

	private void dj_changancs75() {//长安
		if (ChanganActivityCs75.getInstance() != null) {
			ChanganActivityCs75.getInstance().RxData(pduses);
		}
	}
	
	private void dongnanDX7Dis() {//东南DX7
		if (Raise_DN_DX7.getInstance() != null) {
			Raise_DN_DX7.getInstance().initState(pduses);
		}
	}

	private void od_dongnanDX7Dis() {//东南OD_DN_DX7
		if (OD_DN_DX7.getInstance() != null) {
			OD_DN_DX7.getInstance().initState(pduses);
		}
		if (OD_18_20_DX7_Set.getInstance() != null) {
			OD_18_20_DX7_Set.getInstance().initDataState(pduses);
		}
	}
	
	private void dongnan_19_DX5_Dis() {//2019东南DX5
				if (DN_19_DX5_Set.getInstance() != null) {
					DN_19_DX5_Set.getInstance().initDataState(pduses);
				}
	}

	private void HiworldRoeweDis() {//荣威RX5
		HiworldRoeweRx5Main.initDataState(pduses);

	}

	private void HiworldMagicS6Dis() {//北汽S6
		// The type byte is masked to 0..255 so it can be compared with 0x66, 0x67 and 0x68. The
		// frame must hold at least 4 bytes.
		int type = pduses[3] & 0xff;
		if (HiworldMagicS6Set.getInstance() != null
				&& (type == 0X66 || type == 0X67 || type == 0X68)) {
			
			HiworldMagicS6Set.getInstance().initVisibleState(pduses);
			HiworldMagicS6Set.getInstance().initDataState(pduses);
		}
	}

	private void Hiworld_Compass_17_Dis() {//指南者
		HiworldCompassMain.initState(pduses);
	}

	private void hondaOdysseyDis() {//本田奥德赛
		// The data-type string at index 1 is in lowercase hex, for example "0a". User 5004010 uses
		// type "d2" for the time and zone frame, and every other user uses "09".
		String crvHDataType = ToolClass.getDataType(1, pduses);
		String strTypeTemp = "09";
		switch (mCanbusUser) {
		case 5004010:
			strTypeTemp = "d2";
			break;
		}
		setOdysseyTimeAndZoone(crvHDataType,strTypeTemp);
	}

	private void hiworldNewMondeoDis() {//福特新蒙迪欧
		if (Hiworld_New_Mondeo.getInstance() != null) {
			Hiworld_New_Mondeo.getInstance().RxData(pduses);
		}
		if (Dj_Yh_Main.getInstance() != null) {
			Dj_Yh_Main.getInstance().RxData(pduses);
		}
	}

	private void Xbs_Elysee() {//爱丽舍
		String strData = ToolClass.getDataType(1, pduses);
		if ((strData.equals("0a")) && (Xbs_Elysee_Set.getInstance() != null)) {
			Xbs_Elysee_Set.getInstance().RxData(pduses);
		}
	}

	private void Hiworld_SUV_X5Dis() {//东风SUV X5
		String havalAirDataType = ToolClass.getDataType(3, pduses);
		// Type bytes are taken from index 3 for this user. The view receives only 0x66, 0x67 and
		// 0x34 frames.
		if ((havalAirDataType.equals("66")
				|| havalAirDataType.equals("67") || havalAirDataType
					.equals("34")) && Hiworld_SUV_X5.getInstance() != null) {
			Hiworld_SUV_X5.getInstance().RxData(pduses);
		}
	}
	 private void Raise_SUV_X5Dis() { //东风SUV X5
		 String strraisueData = ToolClass.getDataType(1, pduses);
			if ((strraisueData.equals("40"))
					&& Raise_SUV_X5.getInstance() != null) {
				Raise_SUV_X5.getInstance().RxData(pduses);
			}
			
		}

	private void havalh6Dis() {//哈弗h6
		String havalAirDataType = ToolClass.getDataType(1, pduses);
		// Frames of type 04 and 05 go to both the sound settings and the car settings when each is
		// open.
		if ((havalAirDataType.equals("04") || havalAirDataType.equals("05"))
				&& Haval_H6CarsetSoundSet.getInstance() != null) {
			Haval_H6CarsetSoundSet.getInstance().initDataState(pduses);
		}
		if ((havalAirDataType.equals("04") || havalAirDataType.equals("05"))
				&& Haval_H6Carset.getInstance() != null) {
			Haval_H6Carset.getInstance().RxData(pduses);
		}
	}

	private void Lh_MazDa() {//乐华马自达
		// The frame is read only when it is longer than 13 bytes. The next-to-last byte is taken
		// signed and compared with the last seen value, so the CD activity is launched only when
		// the status changes to 0x03 and not on every repeated frame.
		if (pduses.length>13) {
			int temp = (pduses[pduses.length-2]);
			if(temp!=cdstatus){
				cdstatus = temp;
				Logcat.d("cdstatus: "+cdstatus );
				if(temp==0X03){
					Logcat.d("temp: "+temp );
					if (CD_MainActivity.intance() == null) {
						ToolClass.createActivity(mContext, CD_MainActivity.class,
								"serviceBundleType", strData);
					}
				}
			}
		}
		// Frames reach the CD view whether or not the status changed.
		if (CD_MainActivity.intance() != null) {
			CD_MainActivity.intance().RxData(pduses);
		}
	}

	private void Xbs_ZiyouguangCarsetDis() {//自由光
		String ziyouguangType = ToolClass.getDataType(1, pduses);
		if ((ziyouguangType.equals("03"))
				&& Xbs_ZiyouguangSoundSet.getInstance() != null) {
			// The Ziyouguang views receive strData, the hex text of the frame, instead of the raw
			// pduses bytes.
			Xbs_ZiyouguangSoundSet.getInstance().initDataState(strData);
		}
		if ((ziyouguangType.equals("02"))
				&& Xbs_ZiyouguangSoundSet.getInstance() != null) {
			Xbs_ZiyouguangSoundSet.getInstance().initDataState(strData);
		}
		if ((ziyouguangType.equals("0b") || ziyouguangType.equals("0c"))
				&& Xbs_ZiyouguangCarset.getInstance() != null) {
			Xbs_ZiyouguangCarset.getInstance().RxData(pduses);
		}
		if ((ziyouguangType.equals("10"))
				&& Xbs_ZiyouguangCarset.getInstance() != null) {
			Xbs_ZiyouguangCarset.getInstance().RxData(pduses);
		}
		if ((ziyouguangType.equals("0e"))
				&& Xbs_ZiyouguangCd.getInstance() != null) {
			Xbs_ZiyouguangCd.getInstance().initDataState(strData);
		}
		// Example frame from the source: 0d 7f 03 62 ... Here byte 3 holds the CD state, and a low
		// nibble of 3 opens the CD activity.
		if (ziyouguangType.equals("0d")) {// 0d 7f 03 62 90 01 00 00 00 00 01
			int temp = (pduses[3] & 0xff);
			// pre_cdstatus is shared with Xbs_AxelaDis, which stores a different byte (index 4) in
			// it. Switching users can therefore make the first frame look unchanged.
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				// Only the low nibble decides the mode. For example, 0x13 and 0x03 both open the
				// activity.
				if (((temp) & 0x0f) == 0x03) {
					ToolClass.createActivity(mContext, Xbs_ZiyouguangCd.class,
							"serviceBundleType", strData);
				} else {
					if (Xbs_ZiyouguangCd.getInstance() != null) {
						Xbs_ZiyouguangCd.getInstance().initDataState2(strData);
					}
				}
			}
			// The CD view is refreshed on every 0d frame, in addition to the refresh done when the
			// state changes.
			if (Xbs_ZiyouguangCd.getInstance() != null) {
				Xbs_ZiyouguangCd.getInstance().initDataState2(strData);
			}
		}
	}

	private void DjAccord7Dis() {//雅阁7代空调
		if (DjAccordAirconDiagnostic.getInstance() != null) {
			DjAccordAirconDiagnostic.getInstance().initDataState(strData);
		}
	}

	private void DjAccord7InfromationDis() {//雅阁7代信息
		if (Djaccord7BodyInformation.getInstance() != null) {
			Djaccord7BodyInformation.getInstance().initDataState(strData);
		}
	}

	private void HiworldGolfDis(byte[] da) {//大众
		String hiworldGolfDis = ToolClass.getDataType(3, pduses);
		
		if (HiworldMagotanMain.getInstance() != null) {//大众总线
			HiworldMagotanMain.getInstance().initState(pduses);
		}
		if (hiworldGolfDis.equals("16") && Hiworld_Dasauto_Ssydq.getInstance() != null) {
			Hiworld_Dasauto_Ssydq.getInstance().initData(pduses);
		}
		// Gate on length above 15 so that reading index 15 below stays inside the frame; a frame
		// of 16 bytes is the shortest accepted. Byte 3 equal to 0x31 selects the air-conditioning
		// frame.
		if((pduses.length>15) && (pduses[3] ==0X31))//空调
		{
			// When bit 0x08 of byte 4 is set, byte 9 is zeroed in the shared pduses buffer itself,
			// so every handler called later in this method sees the changed value.
			if ((pduses[4] & 0x08) > 0) {
				pduses[9] = 0x00;
			}
			// The rear air-conditioning view receives the frame before byte 15 and the last byte
			// are cleared, so it still sees the outside temperature and the final byte.
			if(HiworldGolfRearAircon.getInstance()!=null) {//带后空调
				HiworldGolfRearAircon.getInstance().initDataState(pduses);
			}
			
			// Keep the outside temperature as an unsigned value, for example byte 0xF0 becomes 240
			// and not -16, then clear it in the frame.
			hiworld_magotan_outtemp = pduses[15]&0xff;
			pduses[15] = 0x00;
			// Byte 15 and the final byte are zeroed before the hex string is built. This way a
			// change only in the outside temperature or in the final byte does not count as a new
			// air-conditioning state, and the view is not refreshed or relaunched for it.
			pduses[pduses.length-1] = 0x00;
			
			
			String str = ToolClass.bytesToHexString(pduses);
			// Only a changed frame is forwarded. pre_strAircon starts as null, so the first frame
			// always counts as a change.
			if(!str.equals(pre_strAircon)){
				pre_strAircon = str;
				if(HiworldGolfAircon.getInstance()!=null){
					HiworldGolfAircon.getInstance().initDataState(str,hiworld_magotan_outtemp);
				}else if(HiworldGolfRearAircon.rearaction==null){//如果未带后空调
					if(!str.equals(pre_strData)){
						ToolClass.createActivity(mContext,HiworldGolfAircon.class,
								"serviceBundleType", str);
					}
				}
			}
		}
		if (hiworldGolfDis.equals("35")
				&& Hiworld_GolfAircon_Set.getInstance() != null) {
			Hiworld_GolfAircon_Set.getInstance().initDataState(strData);
		}
		
		if (hiworldGolfDis.equals("16") && Hiworld_Dasauto_Ssydq.getInstance() != null) {
			Hiworld_Dasauto_Ssydq.getInstance().initData(pduses);
		}
		if ((hiworldGolfDis.equals("1e") || hiworldGolfDis.equals("1f"))
				&& (hiworldCarMaintain.getInstance() != null)) {
			hiworldCarMaintain.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("74") && (Hiworld_Golf_BaoJing.getInstance() != null)) {//报警
			Hiworld_Golf_BaoJing.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("75") && (Hiworld_Golf_BaoJing1.getInstance() != null)) {
			Hiworld_Golf_BaoJing1.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("77") && (Hiworld_Golf_BaoJing2.getInstance() != null)) {
			Hiworld_Golf_BaoJing2.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("48") && (Hiworld_Golf_Temps.getInstance() != null)) {
			Hiworld_Golf_Temps.getInstance().initStateData(pduses);
		}
		if ((hiworldGolfDis.equals("17") || hiworldGolfDis.equals("18"))
				&& (HiworldGolfCarinfo1.getInstance() != null)) {
			HiworldGolfCarinfo1.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("49")
				&& (Hiworld_Passat_mixed_Set.getInstance() != null)) {
			Hiworld_Passat_mixed_Set.getInstance().initStateData(pduses);
		}
		if (hiworldGolfDis.equals("88")
				&& (HiworldPassat_mixedCarinfo.getInstance() != null)) {
			HiworldPassat_mixedCarinfo.getInstance().initStateData(pduses);
		}
	}

	private void BJ20InfromationDis() {//BJ20
		if (Hiworld_BJ20.getInstance() != null) {
			Hiworld_BJ20.getInstance().initDataState(strData);
		}
	}

	private void Bagoo_Dj_BYD_S6Dis() {
		if (Dj_BYD_S6.getInstance() != null) {
			Dj_BYD_S6.getInstance().initDataState(strData);
		}
	}

	private void Xp_PajeroDis() {
		if (Xp_Pajero.getInstance() != null) {
			Xp_Pajero.getInstance().initDataState(strData);
		}
	}

	private void Xp_Pajero_InformationDis() {
		if (Xp_Pajero_Information.getInstance() != null) {
			Xp_Pajero_Information.getInstance().initDataState(strData);
		}
	}

	private void Xbs_AxelaDis(int mUser) {
		String Type = ToolClass.getDataType(1, pduses);
		if (Type.equals("05")) {
			// Byte 4 holds the CD state for type 05. A change whose low nibble is not 4 refreshes
			// the CD view.
			int temp = (pduses[4] & 0xff);
			if (temp != pre_cdstatus) {
				pre_cdstatus = temp;
				if (((temp) & 0x0f) != 0x04) {
					if (Xbs_Axela_CD.getInstance() != null) {
						Xbs_Axela_CD.getInstance().initDataState2(strData);
					}
				}
			}
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState2(strData);
			}
		}
		if (Type.equals("06")) {
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState(strData);
				
			}

		}
		if (Type.equals("05") || Type.equals("04")) {
			if (Xbs_Axela_CD.getInstance() != null) {
				Xbs_Axela_CD.getInstance().initDataState2(strData);
				if(Type.equals("04")){
					// For type 04, bit 0x80 of byte 3 tells whether to show the CD screen. Only
					// user 4011001 launches the activity.
					int temp = (pduses[3] & 0xff);//13 33 31 04 31 80 10
					if((temp & 0x80) ==0x80){
						if (mUser == 4011001) {
							ToolClass.createActivity(mContext, Xbs_Axela_CD.class,
									"serviceBundleType", strData);
						}
						// This call runs only inside the getInstance() != null check above, so the
						// instance it uses is not null at this point.
						Xbs_Axela_CD.getInstance().initDataState2(strData);
					}
				}
			}
		}
		// This repeats the 04 launch check outside the instance guard, so when the CD view already
		// exists, user 4011001 can get two activity launches for one frame.
		if (Type.equals("04")) {
			int temp = (pduses[3] & 0xff);//13 33 31 04 31 80 10
			if((temp & 0x80) ==0x80){
				if (mUser == 4011001) {
					ToolClass.createActivity(mContext, Xbs_Axela_CD.class,
							"serviceBundleType", strData);
				}
				if (Xbs_Axela_CD.getInstance() != null) {
					Xbs_Axela_CD.getInstance().initDataState2(strData);
				}
			}
		}
		if (Type.equals("0c")) {
			if(Xbs_Axela_Moment.getInstance()!=null){
				Xbs_Axela_Moment.getInstance().minuteRxDa(pduses);
			}
		}
		if (Type.equals("0b")) {
			if(Xba_Axela_History.getInstance()!=null){
				Xba_Axela_History.getInstance().HistoryRxDa(pduses);
			}
		}
		// The main Axela view receives every frame, whatever its type.
		if (Xbs_Axela.getInstance() != null) {
			Xbs_Axela.getInstance().RxData(pduses);
		}

	}

	private void NfckArrizdDis() {
		if (NfckArrizdCarSet.getInstance() != null) {
			NfckArrizdCarSet.getInstance().RxData(pduses);
		}
	}

}

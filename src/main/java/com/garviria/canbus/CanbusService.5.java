package com.garviria.canbus;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import com.garviria.canbus.baic.OD_BMWMINI_Set;
import com.garviria.canbus.baic.OD_BMW_PCInformation;
import com.garviria.canbus.changan.OD_18_Alsvin_Set;
import com.garviria.canbus.chery.OD_DNv5_Info;
import com.garviria.canbus.chery.OD_DNv5_Set;
import com.garviria.canbus.chery.OD_DNv5_Tire;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_CarInfo;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_Taiya;
import com.garviria.canbus.china.OD_18_China_V6_Set;
import com.garviria.canbus.faw.OD_HongQi_H7_Set;
import com.garviria.canbus.faw.OD_HongQi_H7_Taiya;
import com.garviria.canbus.ford.OD_Ford_21Transit_Info;
import com.garviria.canbus.ford.OD_Ford_21Transit_Set;
import com.garviria.canbus.ford.OD_Ford_21Transit_Taiya;
import com.garviria.canbus.haval.DJ_Haval_H8_Info;
import com.garviria.canbus.haval.DJ_Haval_H8_Seats;
import com.garviria.canbus.haval.DJ_Haval_H8_Sound;
import com.garviria.canbus.mahindra.Hiworld_Mahindra_Set;
import com.garviria.canbus.nissan.Bsj_Nissan_CD_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_Oil;
import com.garviria.canbus.nissan.Bsj_Nissan_Radio_Info;
import com.garviria.canbus.nissan.Bsj_Nissan_Set;
import com.garviria.canbus.nissan.Bsj_Nissan_Tire;
import com.garviria.canbus.nissan.OD_Nissan_Quest_CarInfo;
import com.garviria.canbus.nissan.OD_Nissan_Quest_Set;
import com.garviria.canbus.nissan.OD_Nissan_Touro_CarInfo;
import com.garviria.canbus.nissan.OD_Nissan_Touro_Taiya;
import com.garviria.canbus.other.Luzheng_Opel_Andra_CarInfo;
import com.garviria.canbus.other.Luzheng_Opel_Andra_Work;
import com.garviria.canbus.other.OD_15_18_ZhiDou_D2_Set;
import com.garviria.canbus.other.OD_20_WeiChai_U70_Info;
import com.garviria.canbus.other.Subaru_Tribeca_CD;
import com.garviria.canbus.other.Subaru_Tribeca_CarInfo;
import com.garviria.canbus.other.Subaru_Tribeca_Radio;
import com.garviria.canbus.other.Subaru_Tribeca_Set;
import com.garviria.canbus.renault.Raise_18Koleo_CD;
import com.garviria.canbus.renault.Raise_Fiat_500L_Set;
import com.garviria.canbus.renault.Raise_Fiat_Doblo_Set;
import com.garviria.canbus.renault.Raise_Fiat_Egea_Set;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.Baosj_12Crown_CD;
import com.garviria.canbus.toyota.Baosj_12Crown_Radio;
import com.garviria.canbus.toyota.Baosj_12Crown_Sound;
import com.garviria.canbus.toyota.TD_Toyota_CD;
import com.garviria.canbus.toyota.TD_Toyota_Info;
import com.garviria.canbus.toyota.TD_Toyota_Radio;
import com.garviria.canbus.toyota.TD_Toyota_Set;
import com.garviria.canbus.toyota.TD_Toyota_Sound;
import com.garviria.canbus.volvo.Raise_Volvo_Main;
import com.garviria.geely.Geely19Emgrand_GL_CarSet;
import com.garviria.geely.Raise_18GSGL_CarSet;
import com.garviria.geely.Raise_18_20NewVision_CarSet;
import com.garviria.geely.Raise_19Geely_GL_CarSet;
import com.garviria.geely.Raise_19Geely_GS_CarSet;
import com.garviria.geely.Raise_19_20NewVisionX3_CarSet;
import com.garviria.geely.Raise_20BinYue_CarSet;
import com.garviria.geely.Raise_20BoYuePro_CarSet;
import com.garviria.geely.Raise_20Emgrand_GL_CarSet;
import com.garviria.geely.Raise_20Emgrand_GS_CarSet;
import com.garviria.geely.Raise_20GSe_CarSet;
import com.garviria.geely.Raise_20NewVisionX6_CarSet;
import com.garviria.geely.Raise_Boyue_CarSet;
import com.garviria.geely.Raise_GeelyX3_TaiYa;
import com.garviria.geely.Raise_Geely_Info;
import com.garviria.geely.Raise_NewVisionX1_CarSet;

/**
 * Routes incoming CAN bus frames to the matching car-model screens, plus some
 * state handling for Mahindra, Toyota and Baosj vehicles.
 */
public class CanbusService extends Service {

	private String str;

	/**
	 * This holds the frame now being routed. Every handler reads it without taking a copy, and
	 * several handlers index into it without checking for null.
	 */
	public static byte []pduses = null;
	private String strData = "";

	private SharedPreferences SharedPreferences = null;
	private Context mContext = null;
	private SystemTTS systemTTS = null;
	private SharedPreferences mPreferences;
	private String pre_strAircon;

	private void hiworld_Mahindra_dis()
	{
		// The preference file is opened on every frame because the stored speed must outlive this
		// call. commit() writes synchronously, so each 0x32 frame waits for a disk write.
		mPreferences = mContext.getSharedPreferences("mahindra_data", 0);
		if (Hiworld_Mahindra_Set.getInstance() != null) {
			Hiworld_Mahindra_Set.getInstance().rxData(pduses);
		}
		if ((pduses[3] & 0xff) == 0x32)//车速
		{
			// Big-endian speed from bytes 8 and 9. Byte 8 is not masked, so it keeps its sign:
			// 0x01,0x2C gives 300, but 0xFF,0x00 gives -256 and not 65280.
			int speed = (pduses[8] << 8) + (pduses[9] & 0xff);
			SharedPreferences.Editor editor = mPreferences.edit();
			editor.putInt("mahindra_speed", speed);
			editor.commit();
		}
		// Bit 2 of byte 6 in frame 0x12 raises the seat-belt prompt only above the stored speed of
		// 20. The speed comes from the last 0x32 frame, so it can lag behind the vehicle. Each
		// matching frame starts one more speech thread, so repeated frames repeat the prompt.
		if ((pduses[3] & 0xff) == 0x12 && ToolClass.getState(pduses[6], 2, 1) == 1
			&& mPreferences.getInt("mahindra_speed", 0) > 20)
		{
			new Thread(new Runnable() {
				@Override
				public void run() {
					CanbusService.this.systemTTS.playText("Please fasten your seat belt!");
				}
			}).start();
		}
		if ((pduses[3] & 0xff) == 0x11)
		{
			// the welcome message is spoken only once
			boolean flag = mPreferences.getBoolean("mahindra_ignition", true);
			if (flag && ToolClass.getState(pduses[4], 6, 1) == 1) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						CanbusService.this.systemTTS.playText("Welcome to Mahindra!");
					}
				}).start();
				SharedPreferences.Editor editor = mPreferences.edit();
				editor.putBoolean("mahindra_ignition", false);
				editor.commit();
			}
			// The handbrake prompt uses the same stored speed and threshold of 20 as the seat-belt
			// prompt. It also speaks once for every 0x11 frame that has bit 3 of byte 4 set.
			if (ToolClass.getState(pduses[4], 3, 1) == 1 && mPreferences.getInt("mahindra_speed", 0) > 20) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						CanbusService.this.systemTTS.playText("Please release the handbrake");
					}
				}).start();
			}
		}
	}

	private void OD_21_Ford_TransitDis()
	{
		// getDataType(1, ...) gives the type byte as lowercase hex text, so compare against
		// strings such as "4e" and not "4E".
		if (ToolClass.getDataType(1, pduses).equals("38") || ToolClass
			.getDataType(1, pduses).equals("39"))
		{
			if (OD_Ford_21Transit_Taiya.getInstance() != null)
				OD_Ford_21Transit_Taiya.getInstance().initDataState(pduses);
		}
		if (ToolClass.getDataType(1, pduses).equals("41"))//设置
		{
			if (OD_Ford_21Transit_Set.getInstance() != null)
				OD_Ford_21Transit_Set.getInstance().initDataState(pduses);
		}
		if (ToolClass.getDataType(1, pduses).equals("42"))//信息
		{
			if (OD_Ford_21Transit_Info.getInstance() != null)
				OD_Ford_21Transit_Info.getInstance().initDataState(pduses);
		}
	}

	private void Luzheng_Opel_Andra_Data()
	{
		if(Luzheng_Opel_Andra_CarInfo.getInstance()!=null){
			Luzheng_Opel_Andra_CarInfo.getInstance().initDataState(pduses);
		}
		if(Luzheng_Opel_Andra_Work.getInstance()!=null){
			Luzheng_Opel_Andra_Work.getInstance().initDataState(pduses);
		}
	}

	private void TD_05_07LAND_CRUISERDIS()
	{
		if(pduses!=null)
		{
			if((pduses[1]&0xff)==0x31)//声音
			{
				if (TD_Toyota_Sound.getInstance() != null) {
					TD_Toyota_Sound.getInstance().initStateData(pduses);
				}
			}
			if((pduses[1]&0xff)==0x70)//车辆信息
			{
				if (TD_Toyota_Info.getInstance() != null) {
					TD_Toyota_Info.getInstance().initStateData(pduses);
				}
			}

			// A 0x62 frame reaches both the CD screen here and the radio branch below, so both
			// views parse the same frame.
			if((pduses[1]&0xff)==0x61||(pduses[1]&0xff)==0x62)//CD
			{
				if (TD_Toyota_CD.getInstance() != null) {
					TD_Toyota_CD.getInstance().initStateData(pduses);
				}
			}
			if((pduses[1]&0xff)==0x60)//设置
			{
				if (TD_Toyota_Set.getInstance() != null) {
					TD_Toyota_Set.getInstance().initStateData(pduses);
				}
			}

			// The radio screen is read through its static field here, while the other screens are
			// reached through getInstance().
			if((pduses[1]&0xff)==0x62)//radio
			{
				if(TD_Toyota_Radio.td_toyota_radio!=null)
				{
					TD_Toyota_Radio.td_toyota_radio.initStateData(pduses);
				}

				// Byte 3 of a 0x62 frame picks the source. On 1 and 2 the wanted screen is started
				// only when its static reference is null, and the other screen is finished. On 0
				// and 3 both screens close. Clearing each reference after finish() lets the next 1
				// or 2 open its screen again.
				switch (pduses[3]&0xff) {
					case 0: {
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
					case 1: {
						if (TD_Toyota_Radio.td_toyota_radio == null) {
							ToolClass.startActivity1(mContext, TD_Toyota_Radio.class);
						}
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
					}break;
					case 2: {

						if (TD_Toyota_CD.td_toyota_cd == null) {
							ToolClass.startActivity1(mContext, TD_Toyota_CD.class);
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
					case 3: {
						if (TD_Toyota_CD.td_toyota_cd != null) {
							TD_Toyota_CD.td_toyota_cd.finish();
							TD_Toyota_CD.td_toyota_cd = null;
						}
						if (TD_Toyota_Radio.td_toyota_radio != null) {
							TD_Toyota_Radio.td_toyota_radio.finish();
							TD_Toyota_Radio.td_toyota_radio = null;
						}
					}break;
				}
			}
		}
	}

	private void od_18_Alsvin_dis()
	{
		// Only frames of exactly six bytes are handled. Any other length is dropped without
		// notice.
		if(pduses!=null&&pduses.length==6)
		{
			if((pduses[1]&0xff)==0x52)//设置+信息
			{
				if(OD_18_Alsvin_Set.getInstance()!=null)
				{
					OD_18_Alsvin_Set.getInstance().initStateData(pduses);
				}
			}

		}
	}

	private void OD_14_20_BWM_MINIDis()
	{
		if(ToolClass.getDataType(1, pduses).equals("40")||ToolClass.getDataType(1, pduses).equals("04"))//设置
		{
			if(OD_BMWMINI_Set.getInstance()!=null)
				OD_BMWMINI_Set.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("03"))
		{
			if(OD_BMW_PCInformation.getInstance()!=null)
				OD_BMW_PCInformation.getInstance().initData(pduses);
		}
	}

	private void od_dongnanV5Dis()
	{
		if(ToolClass.getDataType(1, pduses).equals("40")||ToolClass.getDataType(1, pduses).equals("32"))//设置+信息
		{
			if(OD_DNv5_Set.getInstance()!=null)
				OD_DNv5_Set.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("25"))//胎压
		{
			if(OD_DNv5_Tire.getInstance()!=null)
				OD_DNv5_Tire.getInstance().initDataState(pduses);
		}

		if(ToolClass.getDataType(1, pduses).equals("33"))
		{
			if(OD_DNv5_Info.getInstance()!=null)
				OD_DNv5_Info.getInstance().initDataState(pduses);
		}
	}

	private void Luzheng_Subaru_Tribeca_Data()
	{
		if(Subaru_Tribeca_CarInfo.getInstance()!=null)
			Subaru_Tribeca_CarInfo.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_Set.getInstance()!=null)
			Subaru_Tribeca_Set.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_CD.getInstance()!=null)
			Subaru_Tribeca_CD.getInstance().initDataState(pduses);

		if(Subaru_Tribeca_Radio.getInstance()!=null)
			Subaru_Tribeca_Radio.getInstance().initDataState(pduses);

	}

	private void DJ_Haval_H8_Data()
	{
		if(DJ_Haval_H8_Seats.getInstance()!=null)
			DJ_Haval_H8_Seats.getInstance().RxData(pduses);

		if(DJ_Haval_H8_Info.getInstance()!=null)
			DJ_Haval_H8_Info.getInstance().RxData(pduses);

		if(DJ_Haval_H8_Sound.getInstance()!=null)
			DJ_Haval_H8_Sound.getInstance().RxData(pduses);

	}

	private void OD_HongQi_H7_Data()
	{
		if(OD_HongQi_H7_Taiya.getInstance()!=null)
			OD_HongQi_H7_Taiya.getInstance().initDataState(pduses);

		if(OD_HongQi_H7_Set.getInstance()!=null)
			OD_HongQi_H7_Set.getInstance().initDataState(pduses);

	}
	private void OD_15_18_ZhiDou_D2_Data()
	{
		if(OD_15_18_ZhiDou_D2_Set.getInstance()!=null)
			OD_15_18_ZhiDou_D2_Set.getInstance().initDataState(pduses);

	}
	private void OD_20_WeiChai_U70_Data()
	{
		if(OD_20_WeiChai_U70_Info.getInstance()!=null)
			OD_20_WeiChai_U70_Info.getInstance().initImageViewUI(pduses);
	}
	private void OD_12_17_Chevrolet_Capaci_Data()
	{
		if(OD_12_17_Chevrolet_Capaci_Taiya.getInstance()!=null)
			OD_12_17_Chevrolet_Capaci_Taiya.getInstance().initDataState(pduses);

		if(OD_12_17_Chevrolet_Capaci_CarInfo.getInstance()!=null)
			OD_12_17_Chevrolet_Capaci_CarInfo.getInstance().initDataState(pduses);

	}

	private void OD_18_China_V6_Data()
	{
		if(OD_18_China_V6_Set.getInstance()!=null)
			OD_18_China_V6_Set.getInstance().initDataState(pduses);


	}

	private void OD_Nissan_Touro_Data()
	{
		if(OD_Nissan_Touro_Taiya.getInstance()!=null)
			OD_Nissan_Touro_Taiya.getInstance().initDataState(pduses);

		if(OD_Nissan_Touro_CarInfo.getInstance()!=null)
			OD_Nissan_Touro_CarInfo.getInstance().initDataState(pduses);

	}

	private void Raise_geely_Info()
	{
		String geelyinfo = ToolClass.getDataType(1, pduses);
		if (geelyinfo.equals("53") || geelyinfo.equals("54") ||
			geelyinfo.equals("60"))//信息系统+调节
		{
			if (Raise_Geely_Info.getInstance() != null) {
				Raise_Geely_Info.getInstance().initDataState(pduses);
			}
		}
		// A 0x54 frame with a nonzero byte 4 opens or raises the Geely info screen and passes
		// strData as its bundle. A zero in byte 4 only updates a screen that is already open.
		if (geelyinfo.equals("54"))
		{
			int temp = pduses[4] & 0xff;
			if (temp != 0x00)
			{
				ToolClass.createActivity(mContext, Raise_Geely_Info.class,
					"serviceBundleType", strData);
			}
		}

	}

	private void Raise_Geely_Tire()
	{
		if (ToolClass.getDataType(1, pduses).equals("52"))
		{
			if (Raise_GeelyX3_TaiYa.getInstance() != null)
				Raise_GeelyX3_TaiYa.getInstance().initDataState(pduses);
		}
	}

	private void Raise_19_20NewVision_X3()
	{
		String NewVision_X3 = ToolClass.getDataType(1, pduses);
		if (NewVision_X3.equals("4e"))
		{
			if (Raise_19_20NewVisionX3_CarSet.getInstance() != null) {
				Raise_19_20NewVisionX3_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_20Emgrand_GL_CarSet.getInstance()!=null)
			{
				Raise_20Emgrand_GL_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_20Emgrand_GS_CarSet.getInstance()!=null)
			{
				Raise_20Emgrand_GS_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_20BoYuePro_CarSet.getInstance()!=null)
				Raise_20BoYuePro_CarSet.getInstance().initDataState(pduses);

			if(Raise_20BinYue_CarSet.getInstance()!=null)
				Raise_20BinYue_CarSet.getInstance().initDataState(pduses);

			if(Raise_20GSe_CarSet.getInstance()!=null)
				Raise_20GSe_CarSet.getInstance().initDataState(pduses);

		}

		// A 0x4e frame updates the group of screens above and also the X6 screen. A 0x40 frame
		// updates only the X6 screen.
		if (NewVision_X3.equals("4e")||NewVision_X3.equals("40")) {

			if(Raise_20NewVisionX6_CarSet.getInstance()!=null)
			{
				Raise_20NewVisionX6_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_19_EmgrandGL_Hybrid()
	{
		if (ToolClass.getDataType(1, pduses).equals("4f")) {
			if (Geely19Emgrand_GL_CarSet.getInstance() != null)
				Geely19Emgrand_GL_CarSet.getInstance().RxData(pduses);
		}
	}

	private void Raise_16_20BoYue()
	{
		String boyue = ToolClass.getDataType(1, pduses);
		// Raise_Boyue_CarSet also gets 0x50 frames from Raise_NewVision_X1, so one 0x50 frame can
		// reach it twice when both routers run.
		if (boyue.equals("50")||boyue.equals("27")||boyue.equals("40")) {
			if (Raise_Boyue_CarSet.getInstance() != null) {
				Raise_Boyue_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_NewVision_X1()
	{
		// A 0x50 frame is sent to every Geely car-set screen listed below. Each screen must
		// therefore ignore layouts that are not its own.
		if (ToolClass.getDataType(1, pduses).equals("50"))
		{
			if (Raise_NewVisionX1_CarSet.getInstance() != null) {
				Raise_NewVisionX1_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_Boyue_CarSet.getInstance()!=null)
			{
				Raise_Boyue_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_18GSGL_CarSet.getInstance()!=null)
			{
				Raise_18GSGL_CarSet.getInstance().initDataState(pduses);
			}
			if(Raise_18_20NewVision_CarSet.getInstance()!=null)
			{
				Raise_18_20NewVision_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_19Geely_GS_CarSet.getInstance()!=null)
			{
				Raise_19Geely_GS_CarSet.getInstance().initDataState(pduses);
			}

			if(Raise_19Geely_GL_CarSet.getInstance()!=null)
			{
				Raise_19Geely_GL_CarSet.getInstance().initDataState(pduses);
			}
		}
	}

	private void Raise_Volvo_Data()
	{
		if(Raise_Volvo_Main.getInstance()!=null)
			Raise_Volvo_Main.getInstance().initDataState(pduses);
	}

	private void OD_Nissan_Quest(final byte[] pduses)
	{
		// pduses[1] is compared as a signed byte. This works here because 0x71, 0x72, 0x27 and
		// 0x29 are all below 0x80.
		if(pduses[1]==0x71||pduses[1]==0x72)//设置+信息
		{
			if(OD_Nissan_Quest_Set.getInstance()!=null)
				OD_Nissan_Quest_Set.getInstance().initDataState(pduses);
		}

		// The length is checked along with the type, so 0x27 frames must be 11 bytes and 0x29
		// frames 9 bytes before they are parsed.
		if(pduses[1]==0x27&&pduses.length==0x0b)//信息
		{
			if(OD_Nissan_Quest_CarInfo.getInstance()!=null)
				OD_Nissan_Quest_CarInfo.getInstance().initDataState27(pduses);
		}
		if(pduses[1]==0x29&&pduses.length==0x09)//信息
		{
			if(OD_Nissan_Quest_CarInfo.getInstance()!=null)
				OD_Nissan_Quest_CarInfo.getInstance().initDataState29(pduses);
		}
	}

	private void Raise_Fiat_Doblo(final byte[] pduses)
	{
		// The three Fiat screens are checked through getInstance(), but initDataState is called
		// statically, so one 0x40 frame goes to all of the Fiat screens that are open.
		if(pduses[1]==0x40)
		{
			if(Raise_Fiat_Doblo_Set.getInstance()!=null)
				Raise_Fiat_Doblo_Set.initDataState(pduses);

			if(Raise_Fiat_Egea_Set.getInstance()!=null)
				Raise_Fiat_Egea_Set.initDataState(pduses);

			if(Raise_Fiat_500L_Set.getInstance()!=null)
				Raise_Fiat_500L_Set.initDataState(pduses);
		}

	}

	private void BaoSJ_12_CROWN()
	{
		String bsjcrownDataType = ToolClass.getDataType(1, pduses);

		// 0x1c is routed to both the radio and the CD screen.
		if (bsjcrownDataType.equals("10") || bsjcrownDataType.equals("1c"))
		{
			if (Baosj_12Crown_Radio.getInstance() != null)
				Baosj_12Crown_Radio.getInstance().initDataState(pduses);
		}
		if (bsjcrownDataType.equals("1c") || bsjcrownDataType.equals("1d")) {

			if (Baosj_12Crown_CD.getInstance() != null)
				Baosj_12Crown_CD.getInstance().initDataState(pduses);
		}
		if (bsjcrownDataType.equals("31") || bsjcrownDataType.equals("32")) {

			if (Baosj_12Crown_Sound.getInstance() != null)
				Baosj_12Crown_Sound.getInstance().initDataState(pduses);// sound
		}

		// clear the changing bytes, then flag whether the remaining frame differs from the last one
		if(bsjcrownDataType.equals("31"))
		{
			// Frame type 0x31 clears bytes 3, 4, 5, 7 and the last byte in place before the text
			// is compared, so bsjcrownstart turns true only when some other byte changes. The
			// clearing runs after Baosj_12Crown_Sound has already read the frame, so the screen
			// sees the real values. Any later reader of pduses in the same pass sees zeros there.
			pduses[3]=0;
			pduses[4]=0;
			pduses[5]=0;
			pduses[7]=0;
			pduses[pduses.length-1]=0;
			str = ToolClass.bytesToHexString(pduses);
			// The first 0x31 frame always sets bsjcrownstart, because pre_strAircon starts as null
			// and equals(null) is false.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				bsjcrownstart = true;

			} else {
				bsjcrownstart = false;
			}
		}
	}
	/**
	 * This is set only by 0x31 frames in BaoSJ_12_CROWN, and it stays at its last value until the
	 * next 0x31 frame.
	 */
	public static Boolean bsjcrownstart = false;

	private void Raise_18_Koleo_High_Two_Data()
	{
		String koleocd = ToolClass.getDataType(1, pduses);
		if (koleocd.equals("0a") || koleocd.equals("10"))
		{
			if (Raise_18Koleo_CD.getInstance() != null) {
				Raise_18Koleo_CD.getInstance().RxData(pduses);
			}
		}
	}

	/**
	 * The CD, settings and oil screens read the hex text in strData, while the radio and tire
	 * screens read the raw bytes in pduses. Both must describe the same frame before this runs.
	 */
	private void Baosj_Nissan_TianLai_Data()
	{
		if (Bsj_Nissan_CD_Info.getInstance() != null)
		{
			Bsj_Nissan_CD_Info.initDataState(strData);
		}
		if (Bsj_Nissan_Radio_Info.getInstance() != null)
		{
			Bsj_Nissan_Radio_Info.getInstance().initDataState(pduses);
		}
		if (Bsj_Nissan_Set.getInstance() != null)
		{
			Bsj_Nissan_Set.getInstance().initDataState(strData);
		}
		if (Bsj_Nissan_Oil.getInstance() != null)
		{
			Bsj_Nissan_Oil.getInstance().initDataState(strData);
		}
		if (Bsj_Nissan_Tire.getInstance() != null)
		{
			Bsj_Nissan_Tire.getInstance().initDataState(pduses);
		}

	}

}
